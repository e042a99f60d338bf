/*
 * A purchasable product with its prices and the features it grants, read-only except for the
 * selection flag.
 */
package com.dalnodor.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A purchasable membership; checked is local selection state only.
 */
public class ProductVO {
    private int id;
    private String name;
    private BigDecimal price;
    private BigDecimal originalPrice;
    private List<ProductFeatureVO> productFeatures;
    /**
     * Because the field is transient, Gson neither reads nor writes it, so every parsed product
     * starts unchecked.
     */
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
