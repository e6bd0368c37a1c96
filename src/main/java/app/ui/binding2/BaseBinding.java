/*
 * Abstract base type that implements ViewBinding and adds no members of its own.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBinding implements ViewBinding {
}
