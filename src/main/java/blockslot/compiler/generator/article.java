/*
 * Creates the favorite-article fragment for the "article#getFavoriteArticleFragment" key, passing
 * an optional Bundle through as its arguments; any other key returns null.
 */
package blockslot.compiler.generator;

import android.os.Bundle;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.article.ui.fragment.FavoriteArticleFragment;
import com.calvera.baseresource.base.fragment.BaseDataFragment;

public class article {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        switch (method.hashCode() != -1049609311 || !method.equals("article#getFavoriteArticleFragment") ? -1 : 0) {
            case 0:
                return getFavoriteArticleFragment(parameters);
            default:
                return null;
        }
    }

    public static BaseDataFragment getFavoriteArticleFragment(Object... parameters) {
        // The single expected parameter is a Bundle, read at index 0.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        FavoriteArticleFragment articleFragment = new FavoriteArticleFragment();
        // A null bundle is skipped, so the fragment is returned with no arguments set.
        if (bundle != null) {
            articleFragment.setArguments(bundle);
        }
        return articleFragment;
    }
}
