// Generated-style view binding for res/layout/exit_splash.xml (the last screen before the app exits).
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvedex.radar.trafficappfordriving.R;

/**
 * Holds the exit button of the exit_splash screen, whose root is a FrameLayout; only bind creates
 * instances, and only once the button is found.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button exitButton;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull Button exitButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off gives the root layout params from it without adding it,
    // which addView then does only on request.
    View root = inflater.inflate(R.layout.exit_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has one exit: a missing exit_button leaves its id for the
    // message.
    missingId: {
      id = R.id.exit_button;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The cast requires the root of exit_splash to be a FrameLayout.
      return new SplashBinding((FrameLayout) rootView, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
