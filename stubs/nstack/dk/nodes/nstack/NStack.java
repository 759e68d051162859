package dk.nodes.nstack;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dk.nodes.nstack.util.appopen.AppOpenListener;
import dk.nodes.nstack.util.model.Language;
import dk.nodes.nstack.util.translation.Translate;
import dk.nodes.nstack.util.translation.backend.OnLanguageResultListener;
import dk.nodes.nstack.util.translation.backend.OnTranslationResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the old NStack SDK (dk.nodes.nstack), a translation service with a server that
 * can't be had here. It serves the languages and translations of translations.json beside it, as
 * its server would: English is the app's own translation class defaults, every other language
 * overrides the "section.key" texts it lists. The picked language is kept in the app's
 * SharedPreferences, applied to the translation class fields by reflection on openApp and on
 * updateTranlations, and each listener is answered on the main thread.
 */
public class NStack {
    private static final String DATA = "/dk/nodes/nstack/translations.json";
    private static final String PREFS = "nstack_stand_in";
    private static final String KEY_LOCALE = "picked_locale";
    private static final String DEFAULT_LOCALE = "en-GB";

    private static NStack stack;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Field, Object> defaults = new HashMap<>();
    private Class<?> translationClass;

    public static synchronized NStack getStack() {
        if (stack == null) {
            stack = new NStack();
        }
        return stack;
    }

    /** Registers the class whose nested section classes hold the texts as static String fields. */
    public void translationClass(Class<?> translationClass) {
        this.translationClass = translationClass;
        defaults.clear();
        for (Class<?> section : translationClass.getDeclaredClasses()) {
            for (Field field : section.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                    field.setAccessible(true);
                    defaults.put(field, get(field, null));
                }
            }
        }
    }

    public void openApp(AppOpenListener listener) {
        boolean applied = apply(pickedLocale());
        handler.post(() -> {
            if (applied) {
                listener.onUpdated(false);
            } else {
                listener.onFailure();
            }
        });
    }

    public void getAllLanguages(OnLanguageResultListener listener) {
        JSONObject data = data();
        String picked = pickedLocale();
        ArrayList<Language> languages = new ArrayList<>();
        if (data != null) {
            for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                String locale = it.next();
                languages.add(new Language(locale, locale.equals(picked)));
            }
        }
        handler.post(() -> {
            if (data == null) {
                listener.onFailure();
            } else {
                listener.onSuccess(languages, false);
            }
        });
    }

    public void updateTranlations(String locale, OnTranslationResultListener listener) {
        boolean applied = apply(locale);
        if (applied) {
            prefs().edit().putString(KEY_LOCALE, locale).apply();
        }
        handler.post(() -> {
            if (applied) {
                listener.onSuccess(false);
            } else {
                listener.onFailure();
            }
        });
    }

    /** Sets the text of each @Translate field of [target]: a toolbar's title, a text view's text. */
    public void translate(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Translate translate = field.getAnnotation(Translate.class);
                if (translate == null) {
                    continue;
                }
                field.setAccessible(true);
                Object view = get(field, target);
                String text = text(translate.value());
                if (view instanceof Toolbar) {
                    ((Toolbar) view).setTitle(text);
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(text);
                }
            }
        }
    }

    private String pickedLocale() {
        return prefs().getString(KEY_LOCALE, DEFAULT_LOCALE);
    }

    /** Restores the defaults, then lays the locale's texts over them; false for an unknown locale. */
    private boolean apply(String locale) {
        JSONObject data = data();
        JSONObject texts = data == null ? null : data.optJSONObject(locale);
        if (texts == null || translationClass == null) {
            return false;
        }
        for (Map.Entry<Field, Object> entry : defaults.entrySet()) {
            set(entry.getKey(), entry.getValue());
        }
        for (Iterator<String> sections = texts.keys(); sections.hasNext(); ) {
            String section = sections.next();
            JSONObject keys = texts.optJSONObject(section);
            for (Iterator<String> it = keys.keys(); it.hasNext(); ) {
                String key = it.next();
                Field field = field(section, key);
                if (field != null) {
                    set(field, keys.optString(key));
                }
            }
        }
        return true;
    }

    private String text(String sectionAndKey) {
        int dot = sectionAndKey.indexOf('.');
        Field field = field(sectionAndKey.substring(0, dot), sectionAndKey.substring(dot + 1));
        return field == null ? sectionAndKey : (String) get(field, null);
    }

    private Field field(String section, String key) {
        String className = translationClass.getName() + "$" + ("default".equals(section) ? "defaultSection" : section);
        try {
            Field field = Class.forName(className).getDeclaredField(key);
            field.setAccessible(true);
            return field;
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return null;
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object value) {
        try {
            field.set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject data() {
        try (InputStream in = NStack.class.getResourceAsStream(DATA)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
