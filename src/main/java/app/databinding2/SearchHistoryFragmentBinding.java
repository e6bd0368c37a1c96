/*
 * Wraps the search history layout in typed final fields: a back ImageView, a RecyclerView, a
 * ViewSwitcher and a MaterialTextView, plus the ConstraintLayout root. Either inflate overload
 * builds the tree and hands it to bind. bind resolves the four children in a fixed order and
 * returns a binding only when every one was found. A partly filled binding is never created; the
 * first absent view ends the search with an exception.
 */
package app.databinding2;

import app.navigation.ViewIds;
import app.navigation.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchHistoryFragmentBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView btnBack;
    
    @NonNull
    public final RecyclerView recyclerRecentSearches;
    
    @NonNull
    public final ViewSwitcher switcherHistory;
    
    @NonNull
    public final MaterialTextView txtNoHistory;
    
    public SearchHistoryFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView btnBack, @NonNull RecyclerView recyclerRecentSearches,
            @NonNull ViewSwitcher switcherHistory, @NonNull MaterialTextView txtNoHistory) {
        this.root = root;
        this.btnBack = btnBack;
        this.recyclerRecentSearches = recyclerRecentSearches;
        this.switcherHistory = switcherHistory;
        this.txtNoHistory = txtNoHistory;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
        // with no cast. It is the same object bind received as source.
        return root;
    }
    
    @NonNull
    public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot create layout params for the root, so the root's
        // parent-dependent layout attributes take no effect until the caller adds the view to a
        // container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.navigation_module_search_history_fragment, parent, false);
        if (attachToParent) {
            // The manual addView runs only after inflation, and the root gets the params the
            // inflater derived from this same parent.
            parent.addView(root);
        }
        
        return SearchHistoryFragmentBinding.bind(root);
    }
    
    @NonNull
    public static SearchHistoryFragmentBinding bind(@NonNull View source) {
        int id;
        
        // Each lookup sets id before searching, and the label lets any failed lookup jump straight
        // to the error path below without nested ifs.
        missingId: {
            id = ViewIds.btn_back;
            // findChildViewById returns null when no view under source has this id. That null is
            // the only signal the block checks.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(source, id);
            if (btnBack == null) {
                break missingId;
            }
            
            id = ViewIds.recycler_recent_searches;
            RecyclerView recyclerRecentSearches = (RecyclerView) ViewBindings.findChildViewById(source, id);
            if (recyclerRecentSearches == null) {
                break missingId;
            }
            
            id = ViewIds.switcher_history;
            ViewSwitcher switcherHistory = (ViewSwitcher) ViewBindings.findChildViewById(source, id);
            if (switcherHistory == null) {
                break missingId;
            }
            
            id = ViewIds.txt_no_history;
            // The cast needs the view under txt_no_history to be a MaterialTextView. A plain
            // TextView with that id would throw ClassCastException instead of reaching the error
            // message.
            MaterialTextView txtNoHistory = (MaterialTextView) ViewBindings.findChildViewById(source, id);
            if (txtNoHistory == null) {
                break missingId;
            }
            
            return new SearchHistoryFragmentBinding((ConstraintLayout) source, btnBack, recyclerRecentSearches, switcherHistory, txtNoHistory);
        }
        // For example, if btn_back and recycler_recent_searches resolve but switcher_history does
        // not, the lookup of txt_no_history never runs and the message names switcher_history.
        final String resourceName = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
