/*
 * One row of the scan-result list, stored to preferences as JSON through Gson. equals compares
 * type, info and detail while hashCode uses only type and info, so equal items always hash alike;
 * list lookups such as contains, indexOf and remove rely on this equals.
 */
package app.scan.ui;

import java.io.Serializable;
import java.util.Objects;

import app.model.entry.AppEntry;
import stubs.virusscan.AppInfo;

public class ThreatItem implements Serializable {
    // 5 and 7 show the risk card, 6 the file card, any other value the compact card
    public int type;
    public String title;
    public String subtitle;
    public String actionText;
    public AppInfo info;
    public AppEntry detail;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThreatItem.class != obj.getClass()) {
            return false;
        }
        ThreatItem that = (ThreatItem) obj;
        return type == that.type &&
                Objects.equals(info, that.info) && Objects.equals(null, null) && Objects.equals(detail,that.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, info);
    }
}
