package app.billing;

import h.b.a.a.f_2;
import h.b.a.a.i_2;

import java.util.List;

/**
 * 价格更新器
 */
public final class PriceUpdater {
    public final BillingManager billingManager;

    public final void updatePrices(f_2 billingResult, List list) {
        BillingManager billingManager = this.billingManager;

        billingManager.productList = list;

        if (!billingManager.productList.isEmpty()) {
            for (i_2 productDetails : billingManager.productList) {
                if ("1year".equals(productDetails.c)) {
                    try {
                        int index = 0;
                        i_2.d offerDetails = (i_2.d) productDetails.g.get(index);
                        List<i_2.b> pricingPhases = offerDetails.b.a;

                        for (i_2.b pricingPhase : pricingPhases) {
                            String formattedPrice = pricingPhase.a;
                        }

                        billingManager.yearlyPrice = pricingPhases.get(index).a;
                    } catch (Exception e) {
                        billingManager.yearlyPrice = "USD 9.99";
                    }
                } else if ("1month".equals(productDetails.c)) {
                    try {
                        int index = 0;
                        i_2.d offerDetails = (i_2.d) productDetails.g.get(index);
                        List<i_2.b> pricingPhases = offerDetails.b.a;
                        billingManager.monthlyPrice = pricingPhases.get(index).a;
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
