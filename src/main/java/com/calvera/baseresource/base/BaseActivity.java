package com.calvera.baseresource.base;

/**
 * The screens' Activity base: the toolbar frame of BaseToolbarActivity over the shared logic of
 * BaseLogicActivity.
 */
public class BaseActivity extends BaseToolbarActivity {
}
