package com.valroto.kt.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public abstract class AbstractViewModel extends ViewModel {
}
