/*
 * Gson type token subclass that captures Object as its generic type.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
