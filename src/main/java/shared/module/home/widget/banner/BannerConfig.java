package shared.module.home.widget.banner;

import androidx.viewpager.widget.ViewPager;

import com.calvera.home.view.banner.transformer.DefaultTransformer;

/**
 * Settings of the home banners.
 */
public class BannerConfig {

    /**
     * How a banner turns its pages unless told otherwise.
     */
    public static Class<? extends ViewPager.PageTransformer> defaultTransformer = DefaultTransformer.class;
}
