package com.dalnodor.net.common.vo;

import java.math.BigDecimal;

/**
 * A payment order; status is "UNPAID" or "PAID".
 */
public class OrderVO {
    private String orderId;
    private int productId;
    private String payType;
    private BigDecimal amount;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public boolean isPaid() {
        return "PAID".equals(status);
    }
}
