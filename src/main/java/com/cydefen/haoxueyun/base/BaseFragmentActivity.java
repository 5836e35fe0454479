package com.cydefen.haoxueyun.base;

/**
 * Base of the screens that host fragments (the main screen); AppCompatActivity is already a
 * FragmentActivity, so it shares BaseActivity's work.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
