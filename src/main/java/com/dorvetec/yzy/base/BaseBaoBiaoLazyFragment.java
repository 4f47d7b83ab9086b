package com.dorvetec.yzy.base;

/**
 * Base of the pages of the report tab (BanJiFragment, MedeFragment): the same life cycle as
 * BaseLazyFragment.
 */
public abstract class BaseBaoBiaoLazyFragment extends BaseLazyFragment {
}
