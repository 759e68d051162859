package dk.nodes.nstack.util.model;

/** Stand-in for the NStack SDK (a translation service with a server): one language it serves. */
public class Language {
    private final String locale;
    private final boolean picked;

    public Language(String locale, boolean picked) {
        this.locale = locale;
        this.picked = picked;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isPicked() {
        return picked;
    }
}
