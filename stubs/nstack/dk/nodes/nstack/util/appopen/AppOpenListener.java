package dk.nodes.nstack.util.appopen;

/** Stand-in for the NStack SDK (a translation service with a server): answer to NStack.openApp. */
public interface AppOpenListener {
    void onUpdated(boolean cached);

    void onFailure();
}
