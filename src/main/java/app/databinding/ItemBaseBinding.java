/*
 * Holds the views of an item layout made of a header, a content area and a footer, plus eleven
 * included two-text rows. Each row is kept as its own binding, so a row's views are reached
 * through that row's field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBindingBase {
    public final TwoTextBinding itemEight;
    public final TwoTextBinding itemEleven;
    public final TwoTextBinding itemFive;
    public final TwoTextBinding itemFour;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final TwoTextBinding itemNine;
    public final TwoTextBinding itemOne;
    public final TwoTextBinding itemSeven;
    public final TwoTextBinding itemSix;
    public final TwoTextBinding itemTen;
    public final TwoTextBinding itemThree;
    public final TwoTextBinding itemTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    /**
     * The layout arguments are stored under new names: itemHeaderLayout becomes headerLayout,
     * layContent becomes contentLayout and layFooter becomes footerLayout. The row bindings keep
     * their own names, and the arguments must arrive in this order.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView layImage
        , androidx.constraintlayout.widget.ConstraintLayout itemHeaderLayout
        , androidx.constraintlayout.widget.ConstraintLayout layContent
        , androidx.constraintlayout.widget.ConstraintLayout layFooter
        , TwoTextBinding itemOne
        , TwoTextBinding itemTwo
        , TwoTextBinding itemThree
        , TwoTextBinding itemFour
        , TwoTextBinding itemFive
        , TwoTextBinding itemSix
        , androidx.appcompat.widget.AppCompatTextView txtT
        , androidx.appcompat.widget.AppCompatTextView itemHeaderText
        , androidx.appcompat.widget.AppCompatTextView txtE
        , androidx.appcompat.widget.AppCompatTextView txtD
        , TwoTextBinding itemSeven
        , TwoTextBinding itemEight
        , TwoTextBinding itemNine
        , TwoTextBinding itemTen
        , TwoTextBinding itemEleven
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEight = itemEight;
        this.itemEleven = itemEleven;
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.headerLayout = itemHeaderLayout;
        this.itemNine = itemNine;
        this.itemOne = itemOne;
        this.itemSeven = itemSeven;
        this.itemSix = itemSix;
        this.itemTen = itemTen;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.contentLayout = layContent;
        this.footerLayout = layFooter;
    }

}
