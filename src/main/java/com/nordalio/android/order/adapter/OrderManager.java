/*
 * Holds the seller groups of the order confirmation screen and edits them in place: quantity
 * changes, seller or item check toggles, the total price and the region-limit flag. The quantity
 * setters find an item by the public cartId field, which the caller must set first. getTotalMoney
 * walks every item in every group and pushes the result to the activity through setSum, so the
 * shown sum reflects only the changes made before it runs.
 */
package com.nordalio.android.order.adapter;

import com.nordalio.android.common.utils.MoneyUtils;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.order.bean.ComfirmOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderManager {
    private List<ComfirmOrderBean.Data.SellerCartList> dataList = new ArrayList<>();
    private final ComfirmOrderActivity orderActivity;

    public OrderManager(ComfirmOrderActivity fragment) {
        this.orderActivity = fragment;
    }

    public List<ComfirmOrderBean.Data.SellerCartList> getList() {
        return dataList;
    }

    /**
     * Clears the previous list in place before replacing the reference, so any other holder of
     * that old list object also sees it emptied. Later edits act on the given list itself.
     */
    public void setList(List<ComfirmOrderBean.Data.SellerCartList> sellerCartsList) {
        dataList.clear();
        this.dataList = sellerCartsList;

    }

    /**
     * Input for setCartNum and setCartNumInit. A null value throws as soon as there is an item to
     * compare it against.
     */
    public String cartId;
    public int num;

    /**
     * Sets the quantity of the first item whose cart id equals cartId to num, then stops. If no
     * item matches, nothing changes.
     */
    public void setCartNum() {
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getSellerCartItemList().size(); j++) {
                if (cartId.equals(dataList.get(i).getSellerCartItemList().get(j).getCartId())) {
                    dataList.get(i).getSellerCartItemList().get(j).setGoodsNum(num);
                    return;
                }
            }
        }
    }

    public void setCartNumInit(int goodsnum) {
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getSellerCartItemList().size(); j++) {
                if (cartId.equals(dataList.get(i).getSellerCartItemList().get(j).getCartId())) {
                    dataList.get(i).getSellerCartItemList().get(j).setGoodsNum(goodsnum);
                    return;
                }
            }
        }
    }

    // id is either a seller id (toggles the whole shop) or a cart id (toggles a single item)
    public void setCartCheck(String id) {
        for (int i = 0; i < dataList.size(); i++) {
            // A matching seller id toggles sellerCheck and copies the new value to all of that
            // seller's items. Otherwise the group's items are searched by cart id, and a hit
            // toggles that item and recomputes its seller's check. For example, with item A
            // checked and item B unchecked, toggling B checks B and then the seller.
            if (!id.equals(dataList.get(i).getSellerId())) {
                for (int j = 0; j < dataList.get(i).getSellerCartItemList().size(); j++) {
                    if (id.equals(dataList.get(i).getSellerCartItemList().get(j).getCartId())) {
                        dataList.get(i).getSellerCartItemList().get(j).setSellerItemCheck(!dataList.get(i).getSellerCartItemList().get(j).isSellerItemCheck());
                        checkShopSelect(dataList.get(i).getSellerCartItemList().get(j).getSellerId());
                        break;
                    }
                }
            } else {
                dataList.get(i).setSellerCheck(!dataList.get(i).isSellerCheck());
                for (int j = 0; j < dataList.get(i).getSellerCartItemList().size(); j++) {
                    dataList.get(i).getSellerCartItemList().get(j).setSellerItemCheck(dataList.get(i).isSellerCheck());
                }
                return;
            }
        }
    }

    /**
     * The seller check ends true only if every item with that seller id is checked: each checked
     * item sets it true, and the first unchecked item sets it false and returns.
     */
    private void checkShopSelect(String id) {
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getSellerCartItemList().size(); j++) {
                if (id.equals(dataList.get(i).getSellerCartItemList().get(j).getSellerId())) {
                    if (dataList.get(i).getSellerCartItemList().get(j).isSellerItemCheck() == false) {
                        dataList.get(i).setSellerCheck(false);
                        return;
                    } else {
                        dataList.get(i).setSellerCheck(true);
                    }
                }
            }
        }
    }

    /**
     * Returns 1 if any item has isLimitRegion 1, otherwise 0.
     */
    public int getIsLimitRegion() {
        int isfalg = 0;
        for (int j = 0; j < dataList.size(); j++) {
            for (int k = 0; k < dataList.get(j).getSellerCartItemList().size(); k++) {
                if (dataList.get(j).getSellerCartItemList().get(k).getIsLimitRegion() == 1) {
                    isfalg = dataList.get(j).getSellerCartItemList().get(k).getIsLimitRegion();
                }
            }
        }
        return isfalg;
    }

    public void getTotalMoney() {
        String priceSumTemp = "0.00";
        for (int j = 0; j < dataList.size(); j++) {
            for (int k = 0; k < dataList.get(j).getSellerCartItemList().size(); k++) {
                // Each item adds goodsPrice times goodsNum, with both passed to MoneyUtils as
                // strings and 2 as the last argument. For example, 12.5 × 2 plus 3 × 1 adds up to
                // 28.
                priceSumTemp = MoneyUtils.Algorithm.add(priceSumTemp, MoneyUtils.Algorithm.multiply("" + dataList.get(j).getSellerCartItemList().get(k).getGoodsPrice(), "" + dataList.get(j).getSellerCartItemList().get(k).getGoodsNum(), 2));
            }
        }
        orderActivity.setSum(priceSumTemp);
    }
    public void getTotalTransportFee() {
        String priceSumTemp = "0";
        for (int j = 0; j < dataList.size(); j++) {
            for (int k = 0; k < dataList.get(j).getSellerCartItemList().size(); k++) {
                // Accumulates transportFee times goodsNum for each item in the same way, starting
                // from "0".
                priceSumTemp = MoneyUtils.Algorithm.add(priceSumTemp, MoneyUtils.Algorithm.multiply("" + dataList.get(j).getSellerCartItemList().get(k).getTransportFee(), "" + dataList.get(j).getSellerCartItemList().get(k).getGoodsNum(), 2));
            }
        }
    }
}
