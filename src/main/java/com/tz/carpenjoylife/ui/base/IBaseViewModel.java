/*
 * Lifecycle contract for view models: BaseFragment calls onCreate then registerRxBus after its
 * view is created, and removeRxBus then onDestroy on destroy.
 */
package com.tz.carpenjoylife.ui.base;

/**
 * <p>描述：ViewModel的基类规范类<p>
 * <li>定义了ViewModel的生命周期的一些规范</li><br>
 * <p>
 */
public interface IBaseViewModel {

    /**
     * 容器每次调用{@link Activity#onCreate(Bundle)}的时候会回调这个方法
     */
    @SuppressWarnings("EmptyMethod")
    void onCreate();

    void removeRxBus();

    void registerRxBus();

    /**
     * 容器每次调用{@link Activity#onDestroy()}的时候会回调这个方法,中止网络请求或者释放资源
     */
    void onDestroy();

}
