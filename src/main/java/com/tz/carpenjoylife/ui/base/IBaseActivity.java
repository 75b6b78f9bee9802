package com.tz.carpenjoylife.ui.base;

/**
 * <p>描述：Activity的基类规范类<p>
 * <li>类或者接口要实现的功能标准,继续细化,约束接下来的开发</li>
 * <p>定义了Activity的一些抽象规范</p><br>
 *
 */
public interface IBaseActivity {


    /**
     * 类似Android生命周期中的{@link Activity#onCreate(Bundle)}
     */

    void initParam();

    /**
     * 初始化数据{@link ViewDataBinding}，这个方法中主要用于{@link ObservableField}和Adapter的初始化
     */
    void initData();

    /**
     * 初始化界面观察者的监听,一般用于ViewModel层的一些回调事件处理
     */
    void initViewObservable();


}
