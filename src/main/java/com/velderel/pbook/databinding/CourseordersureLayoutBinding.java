/*
 * Wraps an inflated order-screen layout and exposes its root and 54 child views as typed final
 * fields, so callers use a field instead of repeating lookups by id. Control goes inflate, then
 * bind, then the constructor: the two inflate overloads inflate R.layout.courseordersure_layout,
 * and bind resolves every child id under the root in a fixed order. bind either builds one binding
 * holding all of the views or throws, naming the first id it could not find, so no caller ever
 * holds a partly filled binding. A binding has no mutable state of its own; it keeps references to
 * views that stay owned by their hierarchy.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class CourseordersureLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field is filled from the id whose name is the field name in snake case, for example
   * btnSure from R.id.btn_sure and infoOriginalPrice from R.id.info_originalprice. Renaming an id
   * therefore means changing its lookup in bind as well as this field.
   */
  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final RelativeLayout couponDescLay;

  @NonNull
  public final TextView couponHit;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLay;

  @NonNull
  public final TextView couponSure;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView discountDescTxt;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgCardbagLine;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoOriginalPrice;

  @NonNull
  public final TextView infoTaocan;

  @NonNull
  public final RelativeLayout layAddr;

  @NonNull
  public final RelativeLayout layAddrNo;

  @NonNull
  public final RelativeLayout layCardbag;

  /**
   * Held as plain View because bind only needs some view with this id; callers who need a concrete
   * subclass must cast it themselves. The same goes for layLine3, line3 and view.
   */
  @NonNull
  public final View layLine2;

  @NonNull
  public final View layLine3;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlDiscountDesc;

  @NonNull
  public final TextView shcolarFee;

  @NonNull
  public final RelativeLayout shcolarFeeLay;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView truePrice;

  @NonNull
  public final TextView truePriceDesc;

  @NonNull
  public final TextView txtCardbag;

  @NonNull
  public final TextView txtCardbagPrice;

  /**
   * A field called view is legal here, but inside bind a local with the same name is what the
   * constructor receives, so that lookup line must keep its name aligned.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wxdesc;

  @NonNull
  public final EditText wxeditinfo;

  @NonNull
  public final ImageView wximg;

  @NonNull
  public final RelativeLayout wxlay;

  @NonNull
  public final TextView wxsure;

  @NonNull
  public final TextView wxtext;

  public CourseordersureLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull TextView btnSure, @NonNull TextView couponDesc,
      @NonNull RelativeLayout couponDescLay, @NonNull TextView couponHit,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLay,
      @NonNull TextView couponSure, @NonNull TextView couponText,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView discountDesc,
      @NonNull TextView discountDescTxt, @NonNull EditText editInfo,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView img2,
      @NonNull ImageView img21, @NonNull ImageView img23, @NonNull ImageView img4,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView imgCardbagLine,
      @NonNull ImageView imgPic, @NonNull TextView infoMoney, @NonNull TextView infoName,
      @NonNull TextView infoOriginalPrice, @NonNull TextView infoTaocan,
      @NonNull RelativeLayout layAddr, @NonNull RelativeLayout layAddrNo,
      @NonNull RelativeLayout layCardbag, @NonNull View layLine2, @NonNull View layLine3,
      @NonNull ImageView leftImg, @NonNull View line3, @NonNull TextView name,
      @NonNull TextView phone, @NonNull RelativeLayout rlDiscountDesc,
      @NonNull TextView shcolarFee, @NonNull RelativeLayout shcolarFeeLay,
      @NonNull TextView shuoming, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView textView4, @NonNull TextView truePrice, @NonNull TextView truePriceDesc,
      @NonNull TextView txtCardbag, @NonNull TextView txtCardbagPrice, @NonNull View view,
      @NonNull TextView wxdesc, @NonNull EditText wxeditinfo, @NonNull ImageView wximg,
      @NonNull RelativeLayout wxlay, @NonNull TextView wxsure, @NonNull TextView wxtext) {
    // The assignments are independent of one another, so their order does not matter; each field
    // is final and is written only here.
    this.rootView = rootView;
    this.addr = addr;
    this.btnSure = btnSure;
    this.couponDesc = couponDesc;
    this.couponDescLay = couponDescLay;
    this.couponHit = couponHit;
    this.couponImg = couponImg;
    this.couponLay = couponLay;
    this.couponSure = couponSure;
    this.couponText = couponText;
    this.desktopTaskbar = desktopTaskbar;
    this.discountDesc = discountDesc;
    this.discountDescTxt = discountDescTxt;
    this.editInfo = editInfo;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img2 = img2;
    this.img21 = img21;
    this.img23 = img23;
    this.img4 = img4;
    this.img41 = img41;
    this.img51 = img51;
    this.imgCardbagLine = imgCardbagLine;
    this.imgPic = imgPic;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoOriginalPrice = infoOriginalPrice;
    this.infoTaocan = infoTaocan;
    this.layAddr = layAddr;
    this.layAddrNo = layAddrNo;
    this.layCardbag = layCardbag;
    this.layLine2 = layLine2;
    this.layLine3 = layLine3;
    this.leftImg = leftImg;
    this.line3 = line3;
    this.name = name;
    this.phone = phone;
    this.rlDiscountDesc = rlDiscountDesc;
    this.shcolarFee = shcolarFee;
    this.shcolarFeeLay = shcolarFeeLay;
    this.shuoming = shuoming;
    this.text1 = text1;
    this.text3 = text3;
    this.textView4 = textView4;
    this.truePrice = truePrice;
    this.truePriceDesc = truePriceDesc;
    this.txtCardbag = txtCardbag;
    this.txtCardbagPrice = txtCardbagPrice;
    this.view = view;
    this.wxdesc = wxdesc;
    this.wxeditinfo = wxeditinfo;
    this.wximg = wximg;
    this.wxlay = wxlay;
    this.wxsure = wxsure;
    this.wxtext = wxtext;
  }

  /**
   * Returns the same LinearLayout on every call. The narrowed return type lets callers skip a cast
   * when handing the root to setContentView or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is inflated without a parent to build
   * layout params from; per LayoutInflater, layout attributes on the root element that need a
   * parent are then not applied.
   */
  @NonNull
  public static CourseordersureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. attachToParent set to true requires a non-null
   * parent, because parent.addView is called directly; with false, parent may be null and is only
   * used as the source of layout params.
   */
  @NonNull
  public static CourseordersureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make LayoutParams that suit the
    // parent's type without adding the view, which keeps attaching a separate explicit step.
    View root = inflater.inflate(R.layout.courseordersure_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind only looks under root, so its result is the same
      // either way; if bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    // The returned binding's getRoot is this same inflated root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view already inflated from a matching layout, not only views from inflate here.
   * The result is a complete binding or an exception, never null.
   */
  @NonNull
  public static CourseordersureLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When a lookup fails, the break leaves it at
    // the failing id, so the code after the block reports exactly that id without carrying any
    // other state.
    int id;
    // Any break out of this labeled block skips the return at the end and falls through to the
    // throw. Reaching the return means all 54 lookups succeeded.
    missingId: {
      // Lookups run in the same order as the fields, so the first missing id in that order is the
      // one reported. Example: if addr and btn_sure are found but coupondesc is not, id is
      // R.id.coupondesc when the break runs, and the message names that resource.
      id = R.id.addr;
      // findChildViewById is generic and its result is cast to the declared local type at this
      // assignment, so an id that exists on a different kind of view fails here with
      // ClassCastException rather than returning null.
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.coupondesc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupondesclay;
      RelativeLayout couponDescLay = ViewBindings.findChildViewById(rootView, id);
      if (couponDescLay == null) {
        break missingId;
      }

      id = R.id.couponhit;
      TextView couponHit = ViewBindings.findChildViewById(rootView, id);
      if (couponHit == null) {
        break missingId;
      }

      id = R.id.couponimg;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponlay;
      RelativeLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.couponsure;
      TextView couponSure = ViewBindings.findChildViewById(rootView, id);
      if (couponSure == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.discountdesc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.discountdesc_txt;
      TextView discountDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountDescTxt == null) {
        break missingId;
      }

      id = R.id.editinfo;
      // Found as an EditText, so a layout that places a plain TextView under this id fails at the
      // cast described above rather than at the null check.
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img51;
      ImageView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_cardbag_line;
      ImageView imgCardbagLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCardbagLine == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.info_money;
      TextView infoMoney = ViewBindings.findChildViewById(rootView, id);
      if (infoMoney == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_originalprice;
      TextView infoOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoOriginalPrice == null) {
        break missingId;
      }

      id = R.id.info_taocan;
      TextView infoTaocan = ViewBindings.findChildViewById(rootView, id);
      if (infoTaocan == null) {
        break missingId;
      }

      id = R.id.lay_addr;
      RelativeLayout layAddr = ViewBindings.findChildViewById(rootView, id);
      if (layAddr == null) {
        break missingId;
      }

      id = R.id.lay_addr_no;
      RelativeLayout layAddrNo = ViewBindings.findChildViewById(rootView, id);
      if (layAddrNo == null) {
        break missingId;
      }

      id = R.id.lay_cardbag;
      RelativeLayout layCardbag = ViewBindings.findChildViewById(rootView, id);
      if (layCardbag == null) {
        break missingId;
      }

      // Typed as View, so any kind of view with this id passes; only absence breaks out.
      id = R.id.lay_line2;
      View layLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layLine2 == null) {
        break missingId;
      }

      id = R.id.lay_line3;
      View layLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layLine3 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rl_discountdesc;
      RelativeLayout rlDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountDesc == null) {
        break missingId;
      }

      id = R.id.shcolarfee;
      TextView shcolarFee = ViewBindings.findChildViewById(rootView, id);
      if (shcolarFee == null) {
        break missingId;
      }

      id = R.id.shcolarfeelay;
      RelativeLayout shcolarFeeLay = ViewBindings.findChildViewById(rootView, id);
      if (shcolarFeeLay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.trueprice;
      TextView truePrice = ViewBindings.findChildViewById(rootView, id);
      if (truePrice == null) {
        break missingId;
      }

      id = R.id.truepricedesc;
      TextView truePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (truePriceDesc == null) {
        break missingId;
      }

      id = R.id.txt_cardbag;
      TextView txtCardbag = ViewBindings.findChildViewById(rootView, id);
      if (txtCardbag == null) {
        break missingId;
      }

      id = R.id.txt_cardbag_price;
      TextView txtCardbagPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCardbagPrice == null) {
        break missingId;
      }

      // This local shares its name with the field it fills, which is what keeps the constructor
      // call below readable as a one-to-one list.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wxdesc;
      TextView wxdesc = ViewBindings.findChildViewById(rootView, id);
      if (wxdesc == null) {
        break missingId;
      }

      id = R.id.wxeditinfo;
      EditText wxeditinfo = ViewBindings.findChildViewById(rootView, id);
      if (wxeditinfo == null) {
        break missingId;
      }

      id = R.id.wximg;
      ImageView wximg = ViewBindings.findChildViewById(rootView, id);
      if (wximg == null) {
        break missingId;
      }

      id = R.id.wxlay;
      RelativeLayout wxlay = ViewBindings.findChildViewById(rootView, id);
      if (wxlay == null) {
        break missingId;
      }

      id = R.id.wxsure;
      TextView wxsure = ViewBindings.findChildViewById(rootView, id);
      if (wxsure == null) {
        break missingId;
      }

      id = R.id.wxtext;
      TextView wxtext = ViewBindings.findChildViewById(rootView, id);
      if (wxtext == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order exactly; several neighbours
      // share a type, for example img2, img21 and img23, so a swap would still compile and put the
      // wrong view in a field. The root cast here is the only place the LinearLayout type of the
      // root is enforced.
      return new CourseordersureLayoutBinding((LinearLayout) rootView, addr, btnSure, couponDesc,
          couponDescLay, couponHit, couponImg, couponLay, couponSure, couponText, desktopTaskbar,
          discountDesc, discountDescTxt, editInfo, headerLeft, headerText, img2, img21, img23, img4,
          img41, img51, imgCardbagLine, imgPic, infoMoney, infoName, infoOriginalPrice, infoTaocan,
          layAddr, layAddrNo, layCardbag, layLine2, layLine3, leftImg, line3, name, phone,
          rlDiscountDesc, shcolarFee, shcolarFeeLay, shuoming, text1, text3, textView4, truePrice,
          truePriceDesc, txtCardbag, txtCardbagPrice, view, wxdesc, wxeditinfo, wximg, wxlay, wxsure,
          wxtext);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form for the message, and if the id is unknown to these resources it
    // throws Resources.NotFoundException in place of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the resolved name appended, for example
    // "Missing required view with ID: " followed by the name of the coupondesc id from the example
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
