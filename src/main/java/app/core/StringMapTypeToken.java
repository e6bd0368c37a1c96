package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures Map<String, ? extends String> for Gson's generic type lookup.
 */
public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
