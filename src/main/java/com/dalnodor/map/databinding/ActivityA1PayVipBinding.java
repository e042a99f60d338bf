/*
 * Gives typed, non-null references to the child views of the VIP payment layout so callers do not
 * look them up one by one. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called directly on a tree that was inflated elsewhere. bind looks up seventeen
 * children by id in a fixed order. It either hands all of them to the private constructor or
 * throws, so no instance ever holds a null view. getRoot() returns the top-level ConstraintLayout,
 * and the controls are reached through the public final fields.
 */
package com.dalnodor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnodor.map.R;

// 生成的 View Binding 类 for 顶级布局:activity_a1_pay_vip.xml
public final class ActivityA1PayVipBinding implements ViewBinding {
    //顶级布局对应类的引用对象
    private final ConstraintLayout rootView;
    /**
     * Each public field is set once in the constructor and points into the same view tree as
     * rootView. The constructor is private and only bind calls it, after every lookup has
     * succeeded, so none of these fields is null.
     */
    public final LinearLayout bottom;
    public final Button btAliy;
    public final Button btWechat;
    public final CardView cardVipList;
    public final ConstraintLayout constraintPrivacy;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlToolbar;
    public final TextView text;
    public final TextView tvPriceAverage;

    // 生成的 ViewBinding 类 的 实例化方法
    private ActivityA1PayVipBinding(ConstraintLayout rootView, LinearLayout bottom,
            Button btAliy, Button btWechat, CardView cardVipList, ConstraintLayout constraintPrivacy,
            ImageView image1, ImageView image2, ImageView image3, ImageView image4,
            ImageView image5, ImageView image6, ImageView ivBack, ImageView ivBg,
            RecyclerView recyclerView, RelativeLayout rlToolbar, TextView text,
            TextView tvPriceAverage) {
        // Only stores the references and runs no checks of its own, which is why it stays private
        // and is reached only through bind.
        this.rootView = rootView;
        this.bottom = bottom;
        this.btAliy = btAliy;
        this.btWechat = btWechat;
        this.cardVipList = cardVipList;
        this.constraintPrivacy = constraintPrivacy;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.rlToolbar = rlToolbar;
        this.text = text;
        this.tvPriceAverage = tvPriceAverage;
    }
     // 这个方法返回这个 ViewBinding 类所管理的根视图，activity_a1_pay_vip.xml 的顶级布局。
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, after the cast. After the one-argument
        // inflate, this view is not yet attached to any parent.
        return rootView;
    }
     // 这个方法加载布局并返回绑定对象
    public static ActivityA1PayVipBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no LayoutParams from a parent
        // and is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true, addView is called
     * on parent.
     */
    public static ActivityA1PayVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        //通过布局加载器加载页面
        View root = inflater.inflate(R.layout.activity_a1_pay_vip, parent, false);
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent. Passing parent still lets the inflater build matching LayoutParams,
        // which addView then uses.
        if (attachToParent) {
            //将加载的布局添加到父容器中
            parent.addView(root);
        }
        // bind runs on the new tree in both branches, so a layout that lacks any expected id fails
        // here with the exception from bind.
        return bind(root); 
    }
     // 这个方法接收一个 View 对象作为参数
    public static ActivityA1PayVipBinding bind(View rootView) {
        // 依次查找每个控件，任一缺失时跳出并抛出异常
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that was not
        // found. The labelled block lets every failure share the single throw below it.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btAliy;
            Button btAliy = ViewBindings.findChildViewById(rootView, id);
            if (btAliy == null) {
                break missingId;
            }

            id = R.id.btWechat;
            Button btWechat = ViewBindings.findChildViewById(rootView, id);
            if (btWechat == null) {
                break missingId;
            }

            id = R.id.cardVipList;
            CardView cardVipList = ViewBindings.findChildViewById(rootView, id);
            if (cardVipList == null) {
                break missingId;
            }

            id = R.id.constraintPrivacy;
            ConstraintLayout constraintPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (constraintPrivacy == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            ImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvPriceAverage;
            TextView tvPriceAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAverage == null) {
                break missingId;
            }

            //binding方法返回一个持有布局文件下所有控件对象的ActivityA1PayVipBinding复合对象；
            return new ActivityA1PayVipBinding((ConstraintLayout) rootView, bottom, btAliy, btWechat,
                    cardVipList, constraintPrivacy, image1, image2, image3, image4, image5, image6,
                    ivBack, ivBg, recyclerView, rlToolbar, text, tvPriceAverage);
        }
        // getResourceName turns the integer id into a readable "package:id/name" string. For
        // example, if btWechat is absent, the message ends with "id/btWechat".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object. A root
        // that is not a ConstraintLayout fails differently, with a ClassCastException at the
        // constructor call, after all seventeen lookups pass.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
