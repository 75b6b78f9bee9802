package com.tz.carpenjoylife.http;

import com.tz.carpenjoylife.bean.AccountAdd;
import com.tz.carpenjoylife.bean.AccountListBean;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.AddMessageBean;
import com.tz.carpenjoylife.bean.AppConfigInfoBean;
import com.tz.carpenjoylife.bean.AreaListBean;
import com.tz.carpenjoylife.bean.BannerListBean;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CaptchaImageBean;
import com.tz.carpenjoylife.bean.CashOutAddBean;
import com.tz.carpenjoylife.bean.CashOutListBean;
import com.tz.carpenjoylife.bean.CategoryBean;
import com.tz.carpenjoylife.bean.CategoryTypeBean;
import com.tz.carpenjoylife.bean.CheckOrderPayBean;
import com.tz.carpenjoylife.bean.ClickAdBean;
import com.tz.carpenjoylife.bean.CouponBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.CurrentDayTimeBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.bean.MessageBean;
import com.tz.carpenjoylife.bean.MessageDetailsBean;
import com.tz.carpenjoylife.bean.MessageInfo;
import com.tz.carpenjoylife.bean.MessageList;
import com.tz.carpenjoylife.bean.MessageType;
import com.tz.carpenjoylife.bean.OrderInfoBean;
import com.tz.carpenjoylife.bean.OrderListBean;
import com.tz.carpenjoylife.bean.ProductInfoBean;
import com.tz.carpenjoylife.bean.ProductJoinListBean;
import com.tz.carpenjoylife.bean.ProductPeriodBean;
import com.tz.carpenjoylife.bean.ProductPeriodInfo;
import com.tz.carpenjoylife.bean.RechargeListBean;
import com.tz.carpenjoylife.bean.RecommendProductBean;
import com.tz.carpenjoylife.bean.RightInfoListBean;
import com.tz.carpenjoylife.bean.ToastProductBean;
import com.tz.carpenjoylife.bean.UserCenterInfoBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bean.UserOrderBean;
import com.tz.carpenjoylife.bean.VipInfoBean;
import com.tz.carpenjoylife.bean.WithdrawalLimitBean;
import com.tz.carpenjoylife.request.EditUserInfo;
import com.tz.carpenjoylife.request.SendSmsCode;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface Service {

    /**
     * 获取时间戳
     * @param url url
     * @return response
     */
    @GET
    Observable<ECHttpResponse<BaseReturn>> getTimestamp(@Url String url);

    /**
     * 文件上传
     * @param description 描述
     * @param file 文件
     * @return 上传结果
     */
    @Multipart
    @POST("files/files")
    Observable<ECHttpResponse<FileBean>> uploadFile(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 获取区域信息
     * @return 区域列表
     */
    @GET("api/recharge/areaList")
    Observable<Response<AreaListBean>> areaList();

    /**
     * 获取图形验证码
     * @return 验证码图片
     */
    @GET("api/common/captchaImage")
    Observable<Response<CaptchaImageBean>> captchaImage();

    /**
     * 上报点击
     * @param clickAdBean 请求体
     * @return 空
     */
    @POST("api/click/add")
    Observable<Response<BaseBean>> clickAd(@Body ClickAdBean clickAdBean);

    /**
     * 获取分类所属权益列表
     * @param category 分类id
     * @return 商品列表
     */
    @GET("api/right/list/{category}")
    Observable<Response<CategoryBean>> getCategory(@Path("category") int category);

    /**
     * 获取商品分类列表
     * @return 分类列表
     */
    @GET("api/right/category/list")
    Observable<Response<CategoryTypeBean>> categoryList();

    /**
     * 获取权益轮播图列表
     * @return 轮播图列表
     */
    @GET("api/right/bannerList")
    Observable<Response<BannerListBean>> bannerList();

    /**
     * 获取权益商品信息
     * @param id 商品id
     * @return 商品详情
     */
    @GET("api/right/info/{id}")
    Observable<Response<RightInfoListBean>> rightInfoList(@Path("id") int id);

    /**
     * 获取权益组卡菜单
     * @return 套餐列表
     */
    @GET("api/right/productInfo/{id}")
    Observable<Response<ProductInfoBean>> productInfo(@Path("id") int id);

    /**
     * 格式化获取权益下单界面信息
     * @param id 商品权益id
     * @return 填写订单数据
     */
    @GET("api/right/info/{id}")
    Observable<Response<OrderInfoBean>> orderInfo(@Path("id") int id);

    /**
     * 创建订单返回订单号
     * @param body 请求实体
     * @return 下单完成信息
     */
    @POST("api/order/createAppOrder")
    Observable<Response<CreateAppOrderBean>> createAppOrder(@Body CreateAppOrder body);

    /**
     * 订单支付状态弹窗查询
     * @param orderId 订单id
     * @return 支付状态查询结果
     */
    @POST("api/order/checkOrderPay/{orderId}")
    Observable<Response<CheckOrderPayBean>> checkOrderPay(@Path("orderId") String orderId);

    /**
     * 补款
     * @param orderId 订单id
     * @param payType 支付方式
     * @param sourceType 订单来源
     * @return 补款结果
     */
    @FormUrlEncoded
    @POST("api/order/checkOrderPay")
    Observable<Response<BaseBean>> checkOrderPay(@Field("orderId") String orderId, @Field("payType") int payType, @Field("sourceType") int sourceType);

    /**
     * 继续下单
     * @param orderId 订单id
     * @return 继续后结果
     */
    @POST("api/order/payOrder/{orderId}")
    Observable<Response<CreateAppOrderBean>> payOrder(@Path("orderId") String orderId);

    /**
     * 手动取消订单
     * @param orderId 订单id
     * @return 取消结果
     */
    @POST("api/order/cancelOrder/{orderId}")
    Observable<Response<BaseBean>> cancelOrder(@Path("orderId") String orderId);

    /**
     * 消息类型详细列表
     * @return 消息列表
     */
    @GET("api/consult/message/type")
    Observable<Response<MessageType>> messageType();

    /**
     * 发送短信验证码
     * @param body 发送短信信息
     * @return 结果
     */
    @POST("api/common/sendSmsCode")
    Observable<Response<BaseBean>> sendSmsCode(@Body SendSmsCode body);

    /**
     * 登录
     * @param body 请求主体
     * @return 登录结果
     */
    @POST("api/login")
    Observable<Response<BaseBean>> login(@Body SendSmsCode body);

    /**
     * 用户回复消息
     * @param body 请求实体
     * @return 回复结果
     */
    @POST("api/consult/message/add")
    Observable<Response<BaseBean>> messageAdd(@Body AddMessageBean body);

    /**
     * 获取咨询消息详情
     * @param id 消息id
     * @return 消息详情
     */
    @GET("api/consult/message/info/{id}")
    Observable<Response<MessageInfo>> messageInfo(@Path("id") int id);

    /**
     * 获取单个商品信息
     * @param id id
     * @return 商品信息
     */
    @GET("api/productPeriod/info/{id}")
    Observable<Response<ProductPeriodInfo>> productPeriodInfo(@Path("id") int id);

    /**
     * 商品继续参与
     * @param productId 商品id
     * @return 商品信息
     */
    @GET("api/productPeriod/continueJoin/{productId}")
    Observable<Response<ProductPeriodInfo>> productContinueJoin(@Path("productId") int productId);

    /**
     * 打开红包返回内容
     * @param productId 商品id
     * @return data
     */
    @GET("api/productPeriod/openRedEnvelopes/{productId}")
    Observable<Response<ProductPeriodInfo>> openRedEnvelopes(@Path("productId") int productId);

    /**
     * 获取猜中名单
     * @param productId 商品id
     * @return data
     */
    @GET("api/productPeriod/snatchSuccessRoster/{productId}")
    Observable<Response<ProductPeriodInfo>> snatchSuccessRoster(@Path("productId") int productId);

    /**
     * 获取用户个人中心信息
     * @return 用户信息
     */
    @GET("api/user/info")
    Observable<Response<UserInfoBean>> getUserInfo();

    /**
     * 更换用户信息
     * @param body 请求主体
     * @return 返回结果
     */
    @POST("api/user/editUserInfo")
    Observable<Response<BaseBean>> editUserInfo(@Body EditUserInfo body);

    /**
     * 获取自动登录信息
     * @return 登录结果
     */
    @POST("api/autoLogin")
    Observable<Response<BaseBean>> autoLogin();

    /**
     * 用户登出接口
     * @return 结果
     */
    @POST("api/logout")
    Observable<Response<BaseBean>> logout();

    /**
     * 用户权益包列表
     * @return 商品列表
     */
    @GET("api/productPeriod/list")
    Observable<Response<ProductPeriodBean>> productPeriod();

    /**
     * 咨询消息列表
     * @return 消息列表
     */
    @GET("api/consult/message/list")
    Observable<Response<MessageList>> messageList();

    /**
     * 轮播图列表
     * @param body 请求体
     * @return 返回结果
     */
    @POST("api/banner/list")
    Observable<Response<AdBean>> getAd(@Body GetAdBean body);

    /**
     * 打开红包获取提现额度
     * @param id 红包类型
     * @return 提现额度
     */
    @POST("api/user/openRedEnvelopes/{id}")
    Observable<Response<WithdrawalLimitBean>> getWithdrawalLimit(@Path("id") Integer id);

    /**
     * 获取首页弹窗商品信息
     * @return 商品信息
     */
    @GET("/api/secKill/getHomeToastProduct")
    Observable<Response<ToastProductBean>> getHomeToastProduct();

    /**
     * 获取权益购买列表
     * @param category 分类id
     * @return 网络请求结果
     */
    @GET("api/recharge/list/{category}")
    Observable<Response<RechargeListBean>> rechargeList(@Path("category") int category);

    /**
     * 获取悬浮产品信息
     * @param id 产品id
     * @return 产品信息
     */
    @GET("api/productPeriod/toastProduct/{id}")
    Observable<Response<ToastProductBean>> getToastProduct(@Path("id") Integer id);

    /**
     * 拉取当前时间
     * @param id 用户uid
     * @return 当前时间
     */
    @GET("api/day/time/getCurrentDayTime/{uid}")
    Observable<Response<CurrentDayTimeBean>> getCurrentDayTime(@Path("uid") String id);

    /**
     * 获取服务器配置信息
     * @return 服务器配置
     */
    @GET("api/common/appConfigInfo")
    Observable<Response<AppConfigInfoBean>> getAppConfigInfo();

    /**
     * 获取提现列表
     * @return 提现列表
     */
    @GET("api/cashOut/list")
    Observable<Response<CashOutListBean>> cashOutList();

    /**
     * 获取账户列表信息
     * @return 账户列表
     */
    @GET("api/account/list")
    Observable<Response<AccountListBean>> accountList();

    /**
     * 添加提现信息
     * @param body 请求体
     * @return 添加结果
     */
    @POST("api/cashOut/add")
    Observable<Response<BaseBean>> cashOutAdd(@Body CashOutAddBean body);

    /**
     * 获取用户优惠券列表
     * @return 优惠券列表
     */
    @GET("api/coupon/user")
    Observable<Response<CouponBean>> coupon();

    /**
     * 更新账户信息
     * @param body 请求体
     * @return 更新结果
     */
    @POST("api/account/update")
    Observable<Response<BaseBean>> accountUpdate(@Body AccountAdd body);

    /**
     * 增加账户信息
     * @param body 请求体
     * @return 添加结果
     */
    @POST("api/account/add")
    Observable<Response<BaseBean>> accountAdd(@Body AccountAdd body);

    /**
     * 用户注销接口
     * @return 注销结果
     */
    @POST("api/user/logOff")
    Observable<Response<BaseBean>> logOff();

    /**
     * 上传
     * @param body 上传主体
     * @return 上传结果
     */
    @POST("api/common/upload")
    Observable<Response<BaseBean>> upload(@Body RequestBody body);

    /**
     * 激活新用户福利
     * @return 激活结果
     */
    @POST("api/user/openFirstRedEnvelopes")
    Observable<Response<BaseBean>> openFirstRedEnvelopes();

    /**
     * 放弃新用户福利
     * @return 放弃结果
     */
    @POST("api/user/giveUpNewUserWelfare")
    Observable<Response<BaseBean>> giveUpNewUserWelfare();

    /**
     * 获取VIP列表
     * @return vip列表
     */
    @GET("api/common/vipInfo")
    Observable<Response<VipInfoBean>> vipInfo();

    /**
     * 获取参加过的商品列表
     * @return 商品列表
     */
    @GET("api/user/productJoinList/{category}")
    Observable<Response<ProductJoinListBean>> getProductJoinList(@Path("category") int category);

    /**
     * 参与商品周期
     * @param id 商品id
     * @return 结果
     */
    @POST("api/productPeriod/joinProductPeriod/{id}")
    Observable<Response<BaseBean>> joinProductPeriod(@Path("id") int id);

    /**
     * 获取参加过的秒杀商品
     * @return 结果
     */
    @GET("api/user/secKillJoinList/{category}")
    Observable<Response<ProductJoinListBean>> secKillJoinList(@Path("category") int category);

    /**
     * 获取秒杀商品信息
     * @return 秒杀商品信息
     */
    @GET("/api/secKill/list")
    Observable<Response<ProductPeriodBean>> secKillList();

    /**
     * 参与秒杀
     * @param id 秒杀id
     * @return 秒杀参与结果
     */
    @POST("/api/secKill/joinProductPeriod/{id}")
    Observable<Response<BaseReturn>> joinPeriod(@Path("id") int id);

    /**
     * 请求套餐批量加入
     * @param id ids
     * @return 结果
     */
    @POST("api/productPeriod/joinProductPeriod/{id}")
    Observable<Response<BaseBean>> joinProductPeriod(@Path("id") String id);

    /**
     * 发送web前端短信接口
     * @param phone 手机号
     * @return 返回结果
     */
    @POST("api/common/sendWebSmsCode/{phone}")
    Observable<Response<BaseBean>> sendWebSmsCode(@Path("phone") String phone);

    /**
     * 用户个人中心返回内容
     * @return 用户个人中信息
     */
    @GET("api/right/userCenterInfo")
    Observable<Response<UserCenterInfoBean>> userCenterInfo();

    /**
     * 用户订单列表
     * @return 订单列表
     */
    @GET("api/order/userOrder")
    Observable<Response<OrderListBean>> orderList();

    /**
     * 推荐商品
     * @param id id
     * @return 推荐商品
     */
    @GET("api/productPeriod/recommendProduct/{id}")
    Observable<Response<RecommendProductBean>> recommendProduct(@Path("id") int id);

    /**
     * 获取用户的消息接口
     * @return 消息列表
     */
    @GET("api/user/message/list")
    Observable<Response<MessageBean>> getMessage();

    /**
     * 获取用户消息详情接口
     * @return 消息详情
     */
    @GET("api/user/message/info/{id}")
    Observable<Response<MessageDetailsBean>> getMessageInfo(@Path("id") String id);

    /**
     * 获取用户订单列表
     * @param id id
     * @return 订单列表
     */
    @GET("api/order/userOrder/{id}")
    Observable<Response<UserOrderBean>> userOrder(@Path("id") int id);
}
