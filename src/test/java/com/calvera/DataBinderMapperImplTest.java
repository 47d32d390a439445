/*
 * Checks under Robolectric that DataBindingUtil resolves the generated binding of each layout.
 * Inflating a layout through DataBindingUtil yields its binding class, and a variable set on it
 * reaches its view. An included layout's field holds its own binding implementation. bind() on a
 * root inflated without data binding still finds the layout's binding from that root. All three
 * tests share one LayoutInflater made from the Robolectric application.
 */
package com.calvera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calvera.baseresource.databinding.BaseFragmentQrcodeResultBinding;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarBinding;
import com.calvera.baseresource.databinding.BindBaseToolbarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil finds the binding of a layout through the app's mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own inflater from the
     * application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatedLayoutShowsItsVariable() {
        BaseFragmentQrcodeResultBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.base_fragment_qrcode_result, null, false);
        binding.setQrcode("https://example.org/qr");
        // Bindings apply variable changes lazily. Without this call the text view would not yet
        // show the value set just above.
        binding.executePendingBindings();
        assertEquals("https://example.org/qr", binding.qrcodeText.getText().toString());
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        BindBaseActivityToolbarBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.bind_base_activity_toolbar, null, false);
        // The included toolbar layout is exposed as a field whose runtime type is its own
        // generated Impl binding, not a plain View.
        assertTrue(binding.toolbar instanceof BindBaseToolbarBindingImpl);
        assertNotNull(binding.container);
    }

    @Test
    public void bindFindsTheLayoutFromTheRootTag() {
        // Inflated with the plain LayoutInflater rather than DataBindingUtil, so the binding has
        // to be found afterwards from the root view alone.
        View root = inflater.inflate(R.layout.base_fragment_qrcode_result, null, false);
        BaseFragmentQrcodeResultBinding binding = DataBindingUtil.bind(root);
        assertNotNull(binding);
        // bind() must wrap this very view, not a new inflation of the same layout.
        assertEquals(root, binding.getRoot());
    }
}
