package com.lannevan.gjjtproject.base;

/**
 * 带 ViewPager + Fragment 的页面基类（ShoppingOrderUI、GroupOrderUI）。
 * SuperActivity 继承自 AppCompatActivity（即 FragmentActivity），getSupportFragmentManager()、
 * 布局、ButterKnife 绑定、AppManager、沉浸式状态栏、setTitle/setBackBtn 都沿用它。
 */
public abstract class SuperFragmentActivity extends SuperActivity {
}
