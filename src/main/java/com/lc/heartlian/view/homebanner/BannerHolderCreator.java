/*
 * Factory that HomeBannerView calls for a fresh holder on every page.
 */
package com.lc.heartlian.view.homebanner;

public interface BannerHolderCreator<VH extends BannerHolder> {
    VH createHolder();
}
