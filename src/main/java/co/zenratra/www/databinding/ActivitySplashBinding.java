/*
 * Wraps an inflated activity_splash layout in an object that holds its root and three required
 * children, one of them as a nested DialogSplashBinding. inflate builds the view tree and hands
 * its root to bind. bind alone finds each child by id in a fixed order and throws at the first one
 * that is absent. Otherwise it calls the private constructor, so every instance has all fields
 * set.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.databinding.DialogSplashBinding;

/**
 * 启动页面
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSplashFirst;

    /**
     * Holds the object that DialogSplashBinding.bind made from the view at R.id.countdown_splash,
     * not that view; its children are reached through it.
     */
    @NonNull
    public final DialogSplashBinding countdownSplash;

    @NonNull
    public final TextView tvDeveleper;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSplashFirst,
                                  @NonNull DialogSplashBinding countdownSplash, @NonNull TextView tvDeveleper) {
        this.rootView = rootView;
        this.clSplashFirst = clSplashFirst;
        this.countdownSplash = countdownSplash;
        this.tvDeveleper = tvDeveleper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater gets parent only for layout params and never attaches, so the layout's own
        // root comes back for bind. Attaching, when asked, happens next and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_splash_first;
            ConstraintLayout clSplashFirst = ViewBindings.findChildViewById(rootView, id);
            if (clSplashFirst == null) {
                break missingId;
            }

            id = R.id.countdown_splash;
            View countdownSplash = ViewBindings.findChildViewById(rootView, id);
            if (countdownSplash == null) {
                break missingId;
            }
            DialogSplashBinding binding_countdownSplash = DialogSplashBinding.bind(countdownSplash);

            id = R.id.tv_develeper;
            TextView tvDeveleper = ViewBindings.findChildViewById(rootView, id);
            if (tvDeveleper == null) {
                break missingId;
            }

            // The root cast comes last, so a layout whose root is not a ConstraintLayout fails
            // with ClassCastException only after all three children were found.
            return new ActivitySplashBinding((ConstraintLayout) rootView, clSplashFirst, binding_countdownSplash,
                    tvDeveleper);
        }
        // id still holds the value set before the failed lookup. With only tv_develeper absent,
        // the message ends in a name of the form package:id/tv_develeper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
