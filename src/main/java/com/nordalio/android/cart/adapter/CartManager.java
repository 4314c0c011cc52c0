/*
 * Holds the cart's seller groups and keeps their check flags, quantities and selected total in
 * step. Toggling a seller sets all of its items, toggling an item recomputes its seller, and every
 * toggle ends by updating the fragment's select-all state and the selected sum. The selected
 * items' cart ids can also be read out as a comma-joined string or as a list.
 */
package com.nordalio.android.cart.adapter;

import com.nordalio.android.cart.CartFragment;
import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class CartManager {
    /**
     * Set cartId and num before calling setCartNum, which reads both.
     */
    public String cartId;
    public int num;

    private List<CartBean.DataBean> dataList = new ArrayList<>();
    private final CartFragment fragment;

    public CartManager(CartFragment fragment) {
        this.fragment = fragment;
    }

    public List<CartBean.DataBean> getList(){
        return dataList;
    }

    /**
     * The previously held list is emptied before the passed list is adopted as is, without a copy,
     * so later changes through getList act on the caller's list.
     */
    public void setList(List<CartBean.DataBean> list){
        dataList.clear();
        dataList = list;
    }

    public void setCartNum() {
        for (int i = 0; i < dataList.size(); i++) {
            for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                // Only the first item with a matching cart id is updated; if none matches, nothing
                // changes.
                if (cartId.equals(dataList.get(i).getShopCartItems().get(i1).getCartId())){
                    dataList.get(i).getShopCartItems().get(i1).setGoodsNum(num);
                    return;
                }
            }
        }
    }

    public void setCartCheck(String id) {
        for (int i = 0; i < dataList.size(); i++) {
            // The id may be a seller id or a cart id: a seller match toggles the seller and copies
            // its new flag to all of its items, otherwise that seller's items are searched for a
            // matching cart id.
            if (id.equals(dataList.get(i).getSellerId())){
                dataList.get(i).setSellerCheck(!dataList.get(i).isSellerCheck());
                for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                    dataList.get(i).getShopCartItems().get(i1).setSellerItemCheck(dataList.get(i).isSellerCheck());
                }
                break;
            }else{
                for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                    if (id.equals(dataList.get(i).getShopCartItems().get(i1).getCartId())){
                        dataList.get(i).getShopCartItems().get(i1).setSellerItemCheck(!dataList.get(i).getShopCartItems().get(i1).isSellerItemCheck());
                        // After one item flips, its seller's flag is recomputed, e.g. with item A
                        // checked and B unchecked, checking B makes the seller checked.
                        checkShopSelect(dataList.get(i).getShopCartItems().get(i1).getSellerId());
                        break;
                    }
                }
            }
        }
        checkAllSelect();
    }

    private void checkShopSelect(String sellerId) {
        for (int i = 0; i < dataList.size(); i++) {
            for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                // The seller flag is set true for each checked item found and set false at the
                // first unchecked one, which ends the scan.
                if (sellerId.equals(dataList.get(i).getShopCartItems().get(i1).getSellerId())){
                    if (!dataList.get(i).getShopCartItems().get(i1).isSellerItemCheck()){
                        dataList.get(i).setSellerCheck(false);
                        return;
                    }else{
                        dataList.get(i).setSellerCheck(true);
                    }
                }
            }
        }
    }

    private void checkAllSelect() {
        for (int i = 0; i < dataList.size(); i++) {
            // Select-all ends true only if every seller is checked; with no sellers, setAllSelect
            // is not called at all, while the total is still recomputed.
            if (!dataList.get(i).isSellerCheck()){
                fragment.setAllSelect(false);
                break;
            }else{
                fragment.setAllSelect(true);
            }
        }
        getTotalMoney();
    }


    public void checkAll(boolean isCheck) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSellerCheck(isCheck);
            for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                dataList.get(i).getShopCartItems().get(i1).setSellerItemCheck(isCheck);
            }
        }
        getTotalMoney();
    }

    public void getTotalMoney(){

        String sum = "0.00";
        for (int i = 0; i < dataList.size(); i++) {
            for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                //判断选中
                if (dataList.get(i).getShopCartItems().get(i1).isSellerItemCheck()){
                 // Price and quantity are passed as strings, e.g. price 3.5 and quantity 2 become
                 // "3.5" and "2", multiplied at scale 2 and added to the running sum that starts
                 // at "0.00".
                 String m = MoneyUtils.Algorithm.multiply(""+dataList.get(i).getShopCartItems().get(i1).getGoodsPrice(),""+dataList.get(i).getShopCartItems().get(i1).getGoodsNum(),2);
                    sum = MoneyUtils.Algorithm.add(sum,m);
                }
            }
        }
        fragment.setSum(sum);
    }

    public String getCartChecked() {
        String checked = "";
        for (int i = 0; i < dataList.size(); i++) {
            for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                //判断选中
                if (dataList.get(i).getShopCartItems().get(i1).isSellerItemCheck()){
                    // Each selected id is followed by a comma, so ids a and b give "a,b," and no
                    // selection gives an empty string.
                    checked = checked+dataList.get(i).getShopCartItems().get(i1).getCartId()+",";
                }
            }
        }
        return checked;
    }

    public ArrayList<String> getOrderConfirm() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            for (int i1 = 0; i1 < dataList.get(i).getShopCartItems().size(); i1++) {
                //判断选中
                if (dataList.get(i).getShopCartItems().get(i1).isSellerItemCheck()){
                    // Ids are added in seller order, then in item order within each seller.
                    list.add(dataList.get(i).getShopCartItems().get(i1).getCartId());
                }
            }
        }
        return list;
    }
}
