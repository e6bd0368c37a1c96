/*
 * Contract for resolving a class against a ClassHandler, returning a ClassResolver.
 */
package app.lookup;

import app.handler.ClassHandler;

public interface ClassResolver
{
    ClassResolver resolve(Class clazz, ClassHandler handler);   
}
