/*
 * Holds typed references to the views of the my_setting_new layout, so callers reach each child
 * without repeated ID lookups. inflate builds the view tree from R.layout.my_setting_new,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each required child by
 * ID, wraps the child with ID header in a nested LayoutHeaderBinding, and passes everything to the
 * constructor, which only stores the references in final fields. If any required child is absent,
 * bind throws a NullPointerException naming the first missing resource ID, so a returned binding
 * never holds a null field. getRoot exposes the LinearLayout at the top of the tree.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Every field is final and assigned once in the constructor, so an instance is a fixed snapshot of
 * one inflated tree; to reach the views of a newly inflated tree, call inflate or bind again
 * rather than keeping an older instance.
 */
public final class MySettingNewBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root it receives to that type; getRoot returns
     * this same object.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Fields come in groups that share a prefix, such as borrowRecord, borrowShare,
     * clearcacheShare, myActivity, orderBook and shareBook; each field is filled from its own ID
     * in bind, so changing one view never affects another field of the same group.
     */
    @NonNull
    public final ImageView borrowRecordArrow;

    /**
     * Fields declared as plain View, like this one, expose only View methods such as setVisibility
     * or setBackgroundColor; any subtype-specific call needs an explicit cast, which fails at
     * runtime if the layout uses a different class.
     */
    @NonNull
    public final View borrowRecordLineBottom;

    @NonNull
    public final ImageView borrowRecordPlugin;

    @NonNull
    public final TextView borrowRecordQzoneNewNum;

    @NonNull
    public final TextView borrowRecordText;

    @NonNull
    public final ImageView borrowShareArrow;

    @NonNull
    public final View borrowShareLine;

    @NonNull
    public final View borrowShareLineBottom;

    @NonNull
    public final ImageView borrowSharePlugin;

    @NonNull
    public final TextView borrowShareQzoneNewNum;

    @NonNull
    public final TextView borrowShareText;

    /**
     * btnExit is declared as a TextView, so click handling goes through View.setOnClickListener
     * and no Button-specific API is reachable through this field without a cast.
     */
    @NonNull
    public final TextView btnExit;

    @NonNull
    public final ImageView clearcacheIsNeedUpdate;

    @NonNull
    public final ImageView clearcacheShareArrow;

    @NonNull
    public final View clearcacheShareLine;

    @NonNull
    public final View clearcacheShareLineBottom;

    @NonNull
    public final ImageView clearcacheSharePlugin;

    @NonNull
    public final TextView clearcacheShareQzoneNewNum;

    @NonNull
    public final TextView clearcacheShareText;

    /**
     * Not a view but a nested LayoutHeaderBinding built in bind from the child with ID header; the
     * header's own children are reached through its fields, and the header view itself through its
     * getRoot.
     */
    @NonNull
    public final LayoutHeaderBinding headerBinding;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView ivCourseLock;

    /**
     * The RelativeLayout fields are ViewGroups, so setting one to GONE or INVISIBLE also hides
     * every view placed inside it, whichever fields those children are bound to.
     */
    @NonNull
    public final RelativeLayout lay1;

    @NonNull
    public final RelativeLayout layAbout;

    @NonNull
    public final RelativeLayout layClearcache;

    @NonNull
    public final RelativeLayout layComment;

    @NonNull
    public final RelativeLayout layGetCodeValue;

    @NonNull
    public final RelativeLayout laySharingFriends;

    @NonNull
    public final RelativeLayout laySuggest;

    /**
     * Like rootLayout, these LinearLayout fields are ViewGroups whose visibility applies to
     * everything they contain.
     */
    @NonNull
    public final LinearLayout llButtomOperate;

    @NonNull
    public final LinearLayout llIntegalButtom;

    @NonNull
    public final LinearLayout llLevelButtom;

    @NonNull
    public final ImageView myActivityArrow;

    @NonNull
    public final ImageView myActivityIcon;

    @NonNull
    public final View myActivityLine;

    @NonNull
    public final View myActivityLineBottom;

    @NonNull
    public final ImageView myActivityPlugin;

    @NonNull
    public final TextView myActivityQzoneNewNum;

    @NonNull
    public final TextView myActivityText;

    @NonNull
    public final View myInfoLine;

    @NonNull
    public final ImageView orderBookArrow;

    @NonNull
    public final View orderBookLine;

    @NonNull
    public final ImageView orderBookPlugin;

    @NonNull
    public final TextView orderBookQzoneNewNum;

    @NonNull
    public final TextView orderBookText;

    @NonNull
    public final RelativeLayout relMyActivity;

    @NonNull
    public final RelativeLayout relShareCode;

    @NonNull
    public final RelativeLayout rlAutoSettings;

    @NonNull
    public final RelativeLayout rlCourseLock;

    @NonNull
    public final RelativeLayout rlScoreSettings;

    @NonNull
    public final ImageView shareBookArrow;

    @NonNull
    public final View shareBookLine;

    @NonNull
    public final View shareBookLineTop;

    @NonNull
    public final ImageView shareBookPlugin;

    @NonNull
    public final TextView shareBookQzoneNewNum;

    @NonNull
    public final TextView shareBookText;

    @NonNull
    public final View shareCodeLineBottom;

    @NonNull
    public final ImageView shareCodePlugin;

    @NonNull
    public final TextView shareCodeQzoneNewNum;

    @NonNull
    public final ImageView shareIsNeedUpdate;

    @NonNull
    public final TextView tvCourseLock;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * txtIntegal is an ImageView even though other txt fields are TextViews; setText is not
     * available on it, and changing this declared type without changing the layout makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ImageView txtIntegal;

    /**
     * Unlike txtIntegal just above, txtIntegalNum is a TextView, so text is set here rather than
     * on the ImageView beside it in this class.
     */
    @NonNull
    public final TextView txtIntegalNum;

    @NonNull
    public final TextView txtLevelButtom;

    /**
     * txtWoLevel is also an ImageView despite its txt prefix, with the same type rule as
     * txtIntegal.
     */
    @NonNull
    public final ImageView txtWoLevel;

    /**
     * view and view1 are bound from the IDs view and view1 and are plain Views, so only generic
     * View operations apply without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewCourseLock;

    @NonNull
    public final View viewCourseLockBottom;

    @NonNull
    public final View voteLine;

    /**
     * The constructor performs no lookup and no null check; it relies on its caller, normally
     * bind, to pass fully resolved views. Many parameters share a type, so a swapped pair in a
     * direct call would still compile and silently bind the wrong views; argument order must
     * follow this parameter list exactly.
     */
    public MySettingNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView borrowRecordArrow,
            @NonNull View borrowRecordLineBottom, @NonNull ImageView borrowRecordPlugin,
            @NonNull TextView borrowRecordQzoneNewNum, @NonNull TextView borrowRecordText,
            @NonNull ImageView borrowShareArrow, @NonNull View borrowShareLine,
            @NonNull View borrowShareLineBottom, @NonNull ImageView borrowSharePlugin,
            @NonNull TextView borrowShareQzoneNewNum, @NonNull TextView borrowShareText,
            @NonNull TextView btnExit, @NonNull ImageView clearcacheIsNeedUpdate,
            @NonNull ImageView clearcacheShareArrow, @NonNull View clearcacheShareLine,
            @NonNull View clearcacheShareLineBottom, @NonNull ImageView clearcacheSharePlugin,
            @NonNull TextView clearcacheShareQzoneNewNum, @NonNull TextView clearcacheShareText,
            @NonNull LayoutHeaderBinding headerBinding, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView ivCourseLock, @NonNull RelativeLayout lay1,
            @NonNull RelativeLayout layAbout, @NonNull RelativeLayout layClearcache,
            @NonNull RelativeLayout layComment, @NonNull RelativeLayout layGetCodeValue,
            @NonNull RelativeLayout laySharingFriends, @NonNull RelativeLayout laySuggest,
            @NonNull LinearLayout llButtomOperate, @NonNull LinearLayout llIntegalButtom,
            @NonNull LinearLayout llLevelButtom, @NonNull ImageView myActivityArrow,
            @NonNull ImageView myActivityIcon, @NonNull View myActivityLine,
            @NonNull View myActivityLineBottom, @NonNull ImageView myActivityPlugin,
            @NonNull TextView myActivityQzoneNewNum, @NonNull TextView myActivityText,
            @NonNull View myInfoLine, @NonNull ImageView orderBookArrow,
            @NonNull View orderBookLine, @NonNull ImageView orderBookPlugin,
            @NonNull TextView orderBookQzoneNewNum, @NonNull TextView orderBookText,
            @NonNull RelativeLayout relMyActivity, @NonNull RelativeLayout relShareCode,
            @NonNull RelativeLayout rlAutoSettings, @NonNull RelativeLayout rlCourseLock,
            @NonNull RelativeLayout rlScoreSettings, @NonNull ImageView shareBookArrow,
            @NonNull View shareBookLine, @NonNull View shareBookLineTop,
            @NonNull ImageView shareBookPlugin, @NonNull TextView shareBookQzoneNewNum,
            @NonNull TextView shareBookText, @NonNull View shareCodeLineBottom,
            @NonNull ImageView shareCodePlugin, @NonNull TextView shareCodeQzoneNewNum,
            @NonNull ImageView shareIsNeedUpdate, @NonNull TextView tvCourseLock,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull ImageView txtIntegal,
            @NonNull TextView txtIntegalNum, @NonNull TextView txtLevelButtom,
            @NonNull ImageView txtWoLevel, @NonNull View view, @NonNull View view1,
            @NonNull View viewCourseLock, @NonNull View viewCourseLockBottom,
            @NonNull View voteLine) {
        // The root parameter is named rootView but stored as rootLayout, the field that getRoot
        // returns.
        this.rootLayout = rootView;
        this.borrowRecordArrow = borrowRecordArrow;
        this.borrowRecordLineBottom = borrowRecordLineBottom;
        this.borrowRecordPlugin = borrowRecordPlugin;
        this.borrowRecordQzoneNewNum = borrowRecordQzoneNewNum;
        this.borrowRecordText = borrowRecordText;
        this.borrowShareArrow = borrowShareArrow;
        this.borrowShareLine = borrowShareLine;
        this.borrowShareLineBottom = borrowShareLineBottom;
        this.borrowSharePlugin = borrowSharePlugin;
        this.borrowShareQzoneNewNum = borrowShareQzoneNewNum;
        this.borrowShareText = borrowShareText;
        this.btnExit = btnExit;
        this.clearcacheIsNeedUpdate = clearcacheIsNeedUpdate;
        this.clearcacheShareArrow = clearcacheShareArrow;
        this.clearcacheShareLine = clearcacheShareLine;
        this.clearcacheShareLineBottom = clearcacheShareLineBottom;
        this.clearcacheSharePlugin = clearcacheSharePlugin;
        this.clearcacheShareQzoneNewNum = clearcacheShareQzoneNewNum;
        this.clearcacheShareText = clearcacheShareText;
        // Stored as the nested binding object, so the header view stays reachable through
        // headerBinding rather than through a separate View field.
        this.headerBinding = headerBinding;
        this.img1 = img1;
        this.img2 = img2;
        this.ivCourseLock = ivCourseLock;
        this.lay1 = lay1;
        this.layAbout = layAbout;
        this.layClearcache = layClearcache;
        this.layComment = layComment;
        this.layGetCodeValue = layGetCodeValue;
        this.laySharingFriends = laySharingFriends;
        this.laySuggest = laySuggest;
        this.llButtomOperate = llButtomOperate;
        this.llIntegalButtom = llIntegalButtom;
        this.llLevelButtom = llLevelButtom;
        this.myActivityArrow = myActivityArrow;
        this.myActivityIcon = myActivityIcon;
        this.myActivityLine = myActivityLine;
        this.myActivityLineBottom = myActivityLineBottom;
        this.myActivityPlugin = myActivityPlugin;
        this.myActivityQzoneNewNum = myActivityQzoneNewNum;
        this.myActivityText = myActivityText;
        this.myInfoLine = myInfoLine;
        this.orderBookArrow = orderBookArrow;
        this.orderBookLine = orderBookLine;
        this.orderBookPlugin = orderBookPlugin;
        this.orderBookQzoneNewNum = orderBookQzoneNewNum;
        this.orderBookText = orderBookText;
        this.relMyActivity = relMyActivity;
        this.relShareCode = relShareCode;
        this.rlAutoSettings = rlAutoSettings;
        this.rlCourseLock = rlCourseLock;
        this.rlScoreSettings = rlScoreSettings;
        this.shareBookArrow = shareBookArrow;
        this.shareBookLine = shareBookLine;
        this.shareBookLineTop = shareBookLineTop;
        this.shareBookPlugin = shareBookPlugin;
        this.shareBookQzoneNewNum = shareBookQzoneNewNum;
        this.shareBookText = shareBookText;
        this.shareCodeLineBottom = shareCodeLineBottom;
        this.shareCodePlugin = shareCodePlugin;
        this.shareCodeQzoneNewNum = shareCodeQzoneNewNum;
        this.shareIsNeedUpdate = shareIsNeedUpdate;
        this.tvCourseLock = tvCourseLock;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txtIntegal = txtIntegal;
        this.txtIntegalNum = txtIntegalNum;
        this.txtLevelButtom = txtLevelButtom;
        this.txtWoLevel = txtWoLevel;
        this.view = view;
        this.view1 = view1;
        this.viewCourseLock = viewCourseLock;
        this.viewCourseLockBottom = viewCourseLockBottom;
        this.voteLine = voteLine;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
     * LinearLayout methods on the root without a cast, for example when passing it to
     * setContentView after inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attach; with a null parent, LayoutInflater does not generate
     * LayoutParams for the root, so its layout_width and layout_height attributes take effect only
     * once the caller adds the root to a container.
     */
    @NonNull
    public static MySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent supplied, inflation still uses attachToRoot false so LayoutInflater builds
     * LayoutParams for the root from that parent while returning the root itself rather than the
     * parent; the attach, if requested, is done separately below.
     */
    @NonNull
    public static MySettingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would make inflate return the parent instead of the
        // layout root, and bind would then search the wrong tree.
        View view = inflater.inflate(R.layout.my_setting_new, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly and a null parent throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the attach, so if a required child is missing the exception is thrown
        // while the root is already a child of parent; a caller that catches it must remove that
        // view itself.
        return bind(view);
    }

    /**
     * Accepts a root inflated elsewhere, such as one passed to a fragment or list row, provided it
     * is the LinearLayout root of this layout; the cast before construction fails with
     * ClassCastException for any other root type.
     */
    @NonNull
    public static MySettingNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        // The labeled block gives one exit for every failure: each break jumps past the return to
        // the code after the block, with id still holding the ID just tried. The label and the
        // later String local share a spelling, but Java keeps labels and variables in separate
        // namespaces, so they do not clash.
        missingId: {
      // id is set before each lookup so that a break reports the ID of the child that was not
      // found; moving an assignment after its lookup would make the message name the previous
      // child instead.
      id = R.id.borrow_record_arrow;
      // findChildViewById returns a view typed by the local it is assigned to, so an ID that
      // exists on a view of another class throws ClassCastException here instead of returning
      // null.
      ImageView borrowRecordArrow = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordArrow == null) {
        break missingId;
      }

      id = R.id.borrow_record_line_bottom;
      View borrowRecordLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordLineBottom == null) {
        break missingId;
      }

      id = R.id.borrow_record_plugin;
      ImageView borrowRecordPlugin = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordPlugin == null) {
        break missingId;
      }

      id = R.id.borrow_record_qzonenewnum;
      TextView borrowRecordQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.borrow_record_text;
      TextView borrowRecordText = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordText == null) {
        break missingId;
      }

      id = R.id.borrow_share_arrow;
      ImageView borrowShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareArrow == null) {
        break missingId;
      }

      id = R.id.borrow_share_line;
      View borrowShareLine = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareLine == null) {
        break missingId;
      }

      // R.id names must match the layout exactly; this one is spelled borrow_share_line_boottom
      // while the field is borrowShareLineBottom, so trace the view in the layout by its ID rather
      // than by the field name.
      id = R.id.borrow_share_line_boottom;
      View borrowShareLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareLineBottom == null) {
        break missingId;
      }

      id = R.id.borrow_share_plugin;
      ImageView borrowSharePlugin = ViewBindings.findChildViewById(rootView, id);
      if (borrowSharePlugin == null) {
        break missingId;
      }

      id = R.id.borrow_share_qzonenewnum;
      TextView borrowShareQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.borrow_share_text;
      TextView borrowShareText = ViewBindings.findChildViewById(rootView, id);
      if (borrowShareText == null) {
        break missingId;
      }

      // Worked example of the failure path: if the layout lacked both btn_exit and vote_line,
      // every lookup up to borrow_share_text succeeds, this one returns null, the break leaves
      // with id equal to R.id.btn_exit, vote_line is never checked, and the exception names
      // btn_exit only.
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.clearcache_isNeedUpdate;
      ImageView clearcacheIsNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheIsNeedUpdate == null) {
        break missingId;
      }

      id = R.id.clearcache_share_arrow;
      ImageView clearcacheShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareArrow == null) {
        break missingId;
      }

      id = R.id.clearcache_share_line;
      View clearcacheShareLine = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareLine == null) {
        break missingId;
      }

      id = R.id.clearcache_share_line_boottom;
      View clearcacheShareLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareLineBottom == null) {
        break missingId;
      }

      id = R.id.clearcache_share_plugin;
      ImageView clearcacheSharePlugin = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheSharePlugin == null) {
        break missingId;
      }

      id = R.id.clearcache_share_qzonenewnum;
      TextView clearcacheShareQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.clearcache_share_text;
      TextView clearcacheShareText = ViewBindings.findChildViewById(rootView, id);
      if (clearcacheShareText == null) {
        break missingId;
      }

      // The header is fetched as a plain View because only the nested binding built from it is
      // stored, not the view itself.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind runs only after the header was found; any exception it throws is
      // not caught here and leaves this method directly, skipping the message built after the
      // labeled block.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_course_lock;
      ImageView ivCourseLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseLock == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_about;
      RelativeLayout layAbout = ViewBindings.findChildViewById(rootView, id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.lay_clearcache;
      RelativeLayout layClearcache = ViewBindings.findChildViewById(rootView, id);
      if (layClearcache == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      RelativeLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.lay_get_code_value;
      RelativeLayout layGetCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (layGetCodeValue == null) {
        break missingId;
      }

      id = R.id.lay_sharingfriends;
      RelativeLayout laySharingFriends = ViewBindings.findChildViewById(rootView, id);
      if (laySharingFriends == null) {
        break missingId;
      }

      id = R.id.lay_suggest;
      RelativeLayout laySuggest = ViewBindings.findChildViewById(rootView, id);
      if (laySuggest == null) {
        break missingId;
      }

      // The ID ll_buttom_operate supplies llButtomOperate; as with every lookup here, renaming an
      // ID in the layout requires changing the matching R.id reference, or the code no longer
      // compiles.
      id = R.id.ll_buttom_operate;
      LinearLayout llButtomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llButtomOperate == null) {
        break missingId;
      }

      id = R.id.ll_integal_buttom;
      LinearLayout llIntegalButtom = ViewBindings.findChildViewById(rootView, id);
      if (llIntegalButtom == null) {
        break missingId;
      }

      id = R.id.ll_level_buttom;
      LinearLayout llLevelButtom = ViewBindings.findChildViewById(rootView, id);
      if (llLevelButtom == null) {
        break missingId;
      }

      id = R.id.my_activity_arrow;
      ImageView myActivityArrow = ViewBindings.findChildViewById(rootView, id);
      if (myActivityArrow == null) {
        break missingId;
      }

      id = R.id.my_activity_icon;
      ImageView myActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (myActivityIcon == null) {
        break missingId;
      }

      id = R.id.my_activity_line;
      View myActivityLine = ViewBindings.findChildViewById(rootView, id);
      if (myActivityLine == null) {
        break missingId;
      }

      id = R.id.my_activity_line_boottom;
      View myActivityLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (myActivityLineBottom == null) {
        break missingId;
      }

      id = R.id.my_activity_plugin;
      ImageView myActivityPlugin = ViewBindings.findChildViewById(rootView, id);
      if (myActivityPlugin == null) {
        break missingId;
      }

      id = R.id.my_activity_qzonenewnum;
      TextView myActivityQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (myActivityQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.my_activity_text;
      TextView myActivityText = ViewBindings.findChildViewById(rootView, id);
      if (myActivityText == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.order_book_arrow;
      ImageView orderBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderBookArrow == null) {
        break missingId;
      }

      id = R.id.order_book_line;
      View orderBookLine = ViewBindings.findChildViewById(rootView, id);
      if (orderBookLine == null) {
        break missingId;
      }

      id = R.id.order_book_plugin;
      ImageView orderBookPlugin = ViewBindings.findChildViewById(rootView, id);
      if (orderBookPlugin == null) {
        break missingId;
      }

      id = R.id.order_book_qzonenewnum;
      TextView orderBookQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (orderBookQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.order_book_text;
      TextView orderBookText = ViewBindings.findChildViewById(rootView, id);
      if (orderBookText == null) {
        break missingId;
      }

      // Container lookups such as this one are checked in the same sequence as plain views, so a
      // missing RelativeLayout is reported exactly like a missing TextView, by its ID name.
      id = R.id.rel_my_activity;
      RelativeLayout relMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (relMyActivity == null) {
        break missingId;
      }

      id = R.id.rel_share_code;
      RelativeLayout relShareCode = ViewBindings.findChildViewById(rootView, id);
      if (relShareCode == null) {
        break missingId;
      }

      id = R.id.rl_auto_settings;
      RelativeLayout rlAutoSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoSettings == null) {
        break missingId;
      }

      id = R.id.rl_course_lock;
      RelativeLayout rlCourseLock = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseLock == null) {
        break missingId;
      }

      id = R.id.rl_score_settings;
      RelativeLayout rlScoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreSettings == null) {
        break missingId;
      }

      id = R.id.share_book_arrow;
      ImageView shareBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareBookArrow == null) {
        break missingId;
      }

      id = R.id.share_book_line;
      View shareBookLine = ViewBindings.findChildViewById(rootView, id);
      if (shareBookLine == null) {
        break missingId;
      }

      id = R.id.share_book_line_top;
      View shareBookLineTop = ViewBindings.findChildViewById(rootView, id);
      if (shareBookLineTop == null) {
        break missingId;
      }

      id = R.id.share_book_plugin;
      ImageView shareBookPlugin = ViewBindings.findChildViewById(rootView, id);
      if (shareBookPlugin == null) {
        break missingId;
      }

      id = R.id.share_book_qzonenewnum;
      TextView shareBookQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (shareBookQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.share_code_line_boottom;
      View shareCodeLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeLineBottom == null) {
        break missingId;
      }

      id = R.id.share_code_plugin;
      ImageView shareCodePlugin = ViewBindings.findChildViewById(rootView, id);
      if (shareCodePlugin == null) {
        break missingId;
      }

      id = R.id.share_code_qzonenewnum;
      TextView shareCodeQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.share_isNeedUpdate;
      ImageView shareIsNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (shareIsNeedUpdate == null) {
        break missingId;
      }

      id = R.id.tv_course_lock;
      TextView tvCourseLock = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLock == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The local is declared ImageView to match the field type; if the layout places a TextView
      // under txt_integal, the assignment throws ClassCastException rather than breaking to the
      // missing-ID message.
      id = R.id.txt_integal;
      ImageView txtIntegal = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegal == null) {
        break missingId;
      }

      id = R.id.txt_integal_num;
      TextView txtIntegalNum = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegalNum == null) {
        break missingId;
      }

      id = R.id.txt_level_buttom;
      TextView txtLevelButtom = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelButtom == null) {
        break missingId;
      }

      id = R.id.txt_wo_level;
      ImageView txtWoLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtWoLevel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_course_lock;
      View viewCourseLock = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseLock == null) {
        break missingId;
      }

      id = R.id.view_course_lock_boottom;
      View viewCourseLockBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseLockBottom == null) {
        break missingId;
      }

      // vote_line is the last required child; only when it is found too does control reach the
      // return, so every local passed below is known to be non-null.
      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires the root to
      // be a LinearLayout and throws ClassCastException only after every child lookup has
      // succeeded.
      return new MySettingNewBinding((LinearLayout) rootView, borrowRecordArrow, borrowRecordLineBottom,
          borrowRecordPlugin, borrowRecordQzoneNewNum, borrowRecordText, borrowShareArrow,
          borrowShareLine, borrowShareLineBottom, borrowSharePlugin, borrowShareQzoneNewNum,
          borrowShareText, btnExit, clearcacheIsNeedUpdate, clearcacheShareArrow,
          clearcacheShareLine, clearcacheShareLineBottom, clearcacheSharePlugin,
          clearcacheShareQzoneNewNum, clearcacheShareText, headerBinding, img1, img2, ivCourseLock,
          lay1, layAbout, layClearcache, layComment, layGetCodeValue, laySharingFriends, laySuggest,
          llButtomOperate, llIntegalButtom, llLevelButtom, myActivityArrow, myActivityIcon,
          myActivityLine, myActivityLineBottom, myActivityPlugin, myActivityQzoneNewNum,
          myActivityText, myInfoLine, orderBookArrow, orderBookLine, orderBookPlugin,
          orderBookQzoneNewNum, orderBookText, relMyActivity, relShareCode, rlAutoSettings,
          rlCourseLock, rlScoreSettings, shareBookArrow, shareBookLine, shareBookLineTop,
          shareBookPlugin, shareBookQzoneNewNum, shareBookText, shareCodeLineBottom, shareCodePlugin,
          shareCodeQzoneNewNum, shareIsNeedUpdate, tvCourseLock, txt1, txt2, txtIntegal,
          txtIntegalNum, txtLevelButtom, txtWoLevel, view, view1, viewCourseLock,
          viewCourseLockBottom, voteLine);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is always
    // an R.id constant from this class. getResourceName returns the full name in
    // package:type/entry form, for example ending in id/btn_exit, which makes the message point at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and both
    // inflate overloads; callers that want to tolerate an incomplete layout must catch this
    // exception themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
