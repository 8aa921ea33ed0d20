/*
 * Holds two ad identifier strings, inter_ads and native_ads, accessed only through plain getters
 * and setters.
 */
package antivirus.junkfile.ram.cleaner.ads;

public class AdIdConfig {
    /**
     * Both fields stay null until their setters run; no constructor assigns them.
     */
    private String inter_ads;
    private String native_ads;

    public String getInter_ads() {
        return this.inter_ads;
    }

    public String getNative_ads() {
        return this.native_ads;
    }

    public void setInter_ads(String inter_ads) {
        this.inter_ads = inter_ads;
    }

    public void setNative_ads(String native_ads) {
        this.native_ads = native_ads;
    }
}
