/*
 * Wraps the search location layout in twenty typed final fields: the root plus nineteen child
 * views, namely buttons, an EditText, nested layouts, two RecyclerViews, two ViewSwitchers and
 * several text views. inflate turns the layout resource into a tree and hands its root to bind.
 * bind resolves the nineteen children one by one in a fixed order, and the first one that is
 * missing stops the process with an exception naming its id. Only when all are found is the
 * constructor called, and it stores them unchanged.
 */
package app.databinding2;

import app.navigation.ViewIds;
import app.navigation.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchLocationFragmentBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView btnCancel;
    
    @NonNull
    public final MaterialButton btnSelectOnMap;
    
    @NonNull
    public final MaterialButton btnTxtViewAll;
    
    @NonNull
    public final MaterialButton btnTxtYourLocation;
    
    @NonNull
    public final MaterialCardView cardProgress;
    
    @NonNull
    public final EditText etTypeALocation;
    
    /**
     * The same layout_ads id also appears in the main activity and trip summary bindings. The
     * search is scoped to this binding's source tree, so equal ids in other layouts do not clash.
     */
    @NonNull
    public final LinearLayout layoutAds;
    
    @NonNull
    public final ConstraintLayout layoutRecent;
    
    @NonNull
    public final LinearLayout layoutResults;
    
    @NonNull
    public final ConstraintLayout layoutSelectionInfo;
    
    /**
     * The two RecyclerViews share a type and differ only by id, recycler_recent_searches and
     * recycler_results. This also holds for the two ViewSwitchers below.
     */
    @NonNull
    public final RecyclerView recyclerRecentSearches;
    
    @NonNull
    public final RecyclerView recyclerResults;
    
    @NonNull
    public final ViewSwitcher switcherLocation;
    
    @NonNull
    public final ViewSwitcher switcherRecent;
    
    @NonNull
    public final TextView txtDeleteRecentSearches;
    
    @NonNull
    public final MaterialTextView txtNoHistory;
    
    @NonNull
    public final TextView txtRecentSearches;
    
    @NonNull
    public final TextView txtResults;
    
    @NonNull
    public final TextView txtSelectionTitle;
    
    /**
     * This constructor is public, so code that already holds these views can build a binding
     * without any lookups. Nothing here checks them for null or checks that they belong to one
     * tree.
     */
    public SearchLocationFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView btnCancel, @NonNull MaterialButton btnSelectOnMap,
            @NonNull MaterialButton btnTxtViewAll, @NonNull MaterialButton btnTxtYourLocation,
            @NonNull MaterialCardView cardProgress, @NonNull EditText etTypeALocation,
            @NonNull LinearLayout layoutAds, @NonNull ConstraintLayout layoutRecent,
            @NonNull LinearLayout layoutResults, @NonNull ConstraintLayout layoutSelectionInfo,
            @NonNull RecyclerView recyclerRecentSearches, @NonNull RecyclerView recyclerResults,
            @NonNull ViewSwitcher switcherLocation, @NonNull ViewSwitcher switcherRecent,
            @NonNull TextView txtDeleteRecentSearches, @NonNull MaterialTextView txtNoHistory,
            @NonNull TextView txtRecentSearches, @NonNull TextView txtResults,
            @NonNull TextView txtSelectionTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSelectOnMap = btnSelectOnMap;
        this.btnTxtViewAll = btnTxtViewAll;
        this.btnTxtYourLocation = btnTxtYourLocation;
        this.cardProgress = cardProgress;
        this.etTypeALocation = etTypeALocation;
        this.layoutAds = layoutAds;
        this.layoutRecent = layoutRecent;
        this.layoutResults = layoutResults;
        this.layoutSelectionInfo = layoutSelectionInfo;
        this.recyclerRecentSearches = recyclerRecentSearches;
        this.recyclerResults = recyclerResults;
        this.switcherLocation = switcherLocation;
        this.switcherRecent = switcherRecent;
        this.txtDeleteRecentSearches = txtDeleteRecentSearches;
        this.txtNoHistory = txtNoHistory;
        this.txtRecentSearches = txtRecentSearches;
        this.txtResults = txtResults;
        this.txtSelectionTitle = txtSelectionTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from source, typed narrower than
        // ViewBinding's View.
        return root;
    }
    
    @NonNull
    public static SearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false returns the layout's own root, not the
        // parent. The optional addView then attaches it, which requires a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(LayoutIds.navigation_module_search_location_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        
        return SearchLocationFragmentBinding.bind(root);
    }
    
    @NonNull
    public static SearchLocationFragmentBinding bind(@NonNull View source) {
        int id;
        
        // id is updated before every lookup, so after a break it names exactly the view that was
        // not found. Views later in the order are never searched.
        missingId: {
            id = ViewIds.btn_cancel;
            ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(source, id);
            if (btnCancel == null) {
                break missingId;
            }
            
            // The three MaterialButton lookups cast to MaterialButton, so a plain Button under any
            // of these ids would throw ClassCastException rather than the missing-view error.
            id = ViewIds.btn_select_on_map;
            MaterialButton btnSelectOnMap = (MaterialButton) ViewBindings.findChildViewById(source, id);
            if (btnSelectOnMap == null) {
                break missingId;
            }
            
            id = ViewIds.btn_txt_view_all;
            MaterialButton btnTxtViewAll = (MaterialButton) ViewBindings.findChildViewById(source, id);
            if (btnTxtViewAll == null) {
                break missingId;
            }
            
            id = ViewIds.btn_txt_your_location;
            MaterialButton btnTxtYourLocation = (MaterialButton) ViewBindings.findChildViewById(source, id);
            if (btnTxtYourLocation == null) {
                break missingId;
            }
            
            id = ViewIds.card_progress;
            MaterialCardView cardProgress = (MaterialCardView) ViewBindings.findChildViewById(source, id);
            if (cardProgress == null) {
                break missingId;
            }
            
            // The view must be an EditText or a subclass of it. Any other type fails at the cast.
            id = ViewIds.et_type_a_location;
            EditText etTypeALocation = (EditText) ViewBindings.findChildViewById(source, id);
            if (etTypeALocation == null) {
                break missingId;
            }
            
            id = ViewIds.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(source, id);
            if (layoutAds == null) {
                break missingId;
            }
            
            // layout_recent and layout_selection_info are ConstraintLayouts found inside the root.
            // The search walks the subtree under source, so how deeply they are nested does not
            // matter.
            id = ViewIds.layout_recent;
            ConstraintLayout layoutRecent = (ConstraintLayout) ViewBindings.findChildViewById(source, id);
            if (layoutRecent == null) {
                break missingId;
            }
            
            id = ViewIds.layout_results;
            LinearLayout layoutResults = (LinearLayout) ViewBindings.findChildViewById(source, id);
            if (layoutResults == null) {
                break missingId;
            }
            
            id = ViewIds.layout_selection_info;
            ConstraintLayout layoutSelectionInfo = (ConstraintLayout) ViewBindings.findChildViewById(source, id);
            if (layoutSelectionInfo == null) {
                break missingId;
            }
            
            // This id is shared with SearchHistoryFragmentBinding. Each binding resolves it only
            // within its own tree.
            id = ViewIds.recycler_recent_searches;
            RecyclerView recyclerRecentSearches = (RecyclerView) ViewBindings.findChildViewById(source, id);
            if (recyclerRecentSearches == null) {
                break missingId;
            }
            
            id = ViewIds.recycler_results;
            RecyclerView recyclerResults = (RecyclerView) ViewBindings.findChildViewById(source, id);
            if (recyclerResults == null) {
                break missingId;
            }
            
            // switcher_location and switcher_recent are looked up separately. Either one missing
            // aborts the whole bind even if the other exists.
            id = ViewIds.switcher_location;
            ViewSwitcher switcherLocation = (ViewSwitcher) ViewBindings.findChildViewById(source, id);
            if (switcherLocation == null) {
                break missingId;
            }
            
            id = ViewIds.switcher_recent;
            ViewSwitcher switcherRecent = (ViewSwitcher) ViewBindings.findChildViewById(source, id);
            if (switcherRecent == null) {
                break missingId;
            }
            
            id = ViewIds.txt_delete_recent_searches;
            TextView txtDeleteRecentSearches = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtDeleteRecentSearches == null) {
                break missingId;
            }
            
            // Unlike the plain TextView lookups around it, this one needs a MaterialTextView.
            id = ViewIds.txt_no_history;
            MaterialTextView txtNoHistory = (MaterialTextView) ViewBindings.findChildViewById(source, id);
            if (txtNoHistory == null) {
                break missingId;
            }
            
            id = ViewIds.txt_recent_searches;
            TextView txtRecentSearches = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtRecentSearches == null) {
                break missingId;
            }
            
            id = ViewIds.txt_results;
            TextView txtResults = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtResults == null) {
                break missingId;
            }
            
            id = ViewIds.txt_selection_title;
            TextView txtSelectionTitle = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtSelectionTitle == null) {
                break missingId;
            }
            
            // The arguments follow the constructor's parameter order. Several share a type (four
            // TextViews, three MaterialButtons, two RecyclerViews, two ViewSwitchers), so swapping
            // two of the same type would compile and silently bind the wrong views.
            return new SearchLocationFragmentBinding((ConstraintLayout) source, btnCancel, btnSelectOnMap, btnTxtViewAll, btnTxtYourLocation, cardProgress, etTypeALocation, layoutAds, layoutRecent, layoutResults, layoutSelectionInfo, recyclerRecentSearches, recyclerResults, switcherLocation, switcherRecent, txtDeleteRecentSearches, txtNoHistory, txtRecentSearches, txtResults, txtSelectionTitle);
        }
        // For example, if the first eighteen lookups succeed and txt_selection_title is absent, id
        // still holds txt_selection_title and the message ends with that resource name.
        final String resourceName = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
