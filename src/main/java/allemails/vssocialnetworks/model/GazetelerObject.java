package allemails.vssocialnetworks.model;

/**
 * Value for one list entry: a drawable resource id, a display name and a URL, set once in the
 * constructor and only read afterwards.
 */
public class GazetelerObject {

    /**
     * Comes from the typed array and is -1 when that entry had no resource.
     */
    private int gazete_resmi;
    private String gazete_ismi;
    private String gazete_url;

    public GazetelerObject(int gazete_resmi, String gazete_ismi, String gazete_url) {
        this.gazete_resmi = gazete_resmi;
        this.gazete_ismi = gazete_ismi;
        this.gazete_url = gazete_url;
    }

    public int getGazeteResmi() {
        return gazete_resmi;
    }

    public String getGazeteIsmi() {
        return gazete_ismi;
    }

    public String getGazeteUrl() {
        return gazete_url;
    }
}
