package dk.nodes.nstack.util.translation.backend;

/** Stand-in for the NStack SDK (a translation service with a server): answer to updateTranlations. */
public interface OnTranslationResultListener {
    void onSuccess(boolean cached);

    void onFailure();
}
