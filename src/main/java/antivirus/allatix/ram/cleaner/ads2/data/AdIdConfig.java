/*
 * Mutable holder for two strings, inter_ads and native_ads, read and written through plain getters
 * and setters; each stays null until its setter runs.
 */
package antivirus.allatix.ram.cleaner.ads2.data;

public class AdIdConfig {
    private String inter_ads;
    private String native_ads;

    public String getInter_ads() {
        return inter_ads;
    }

    public String getNative_ads() {
        return native_ads;
    }

    public void setInter_ads(String inter_ads) {
        this.inter_ads = inter_ads;
    }

    public void setNative_ads(String native_ads) {
        this.native_ads = native_ads;
    }
}
