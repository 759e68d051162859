package dk.nodes.nstack.util.translation.backend;

import dk.nodes.nstack.util.model.Language;

import java.util.ArrayList;

/** Stand-in for the NStack SDK (a translation service with a server): answer to getAllLanguages. */
public interface OnLanguageResultListener {
    void onSuccess(ArrayList<Language> languages, boolean cached);

    void onFailure();
}
