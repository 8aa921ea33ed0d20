/*
 * Turns the product details query result into display prices on BillingManager. It is used as the
 * queryProductDetailsAsync callback and writes productList, yearlyPrice and monthlyPrice there,
 * which getPrice later reads.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * 价格更新器
 */
public final class PriceUpdater {
    public final BillingManager billingManager;

    /**
     * Only the list drives the update; the billing result is not consulted. For each known
     * product, the price is the formatted price of the first pricing phase of the first
     * subscription offer. Any exception along that path, such as an empty offer list, sets the
     * fixed fallback price. Products with other ids are skipped.
     */
    public final void updatePrices(BillingResult billingResult, List list) {
        BillingManager billingManager = this.billingManager;

        billingManager.productList = list;

        if (!billingManager.productList.isEmpty()) {
            for (ProductDetails productDetails : billingManager.productList) {
                if ("1year".equals(productDetails.getProductId())) {
                    try {
                        int index = 0;
                        ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(index);
                        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();

                        for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
                            String formattedPrice = pricingPhase.getFormattedPrice();
                        }

                        billingManager.yearlyPrice = pricingPhases.get(index).getFormattedPrice();
                    } catch (Exception e) {
                        billingManager.yearlyPrice = "USD 9.99";
                    }
                } else if ("1month".equals(productDetails.getProductId())) {
                    try {
                        int index = 0;
                        ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(index);
                        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                        billingManager.monthlyPrice = pricingPhases.get(index).getFormattedPrice();
                    } catch (Exception e) {
                        billingManager.monthlyPrice = "USD 1.99";
                    }
                }
            }
        }

    }

    public PriceUpdater(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
}
