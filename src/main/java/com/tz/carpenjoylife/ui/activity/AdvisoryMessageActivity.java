/*
 * Builds a consultation message form: on start it fetches the consultation types, and the user
 * picks one from a bottom list, fills in text fields and may attach one image. The image goes
 * through picking, then Luban compression on an IO thread, then a multipart upload, and the
 * returned URL is kept in imgUrl. Commit checks the required fields and posts an AddMessageBean
 * built from the form, the chosen type and the uploaded image URL if there is one. messageTypeList
 * and advisoryTypeList are filled together by the same fetch, so a list position can be mapped
 * back to its type entry.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.AddMessageBean;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.MessageType;
import com.tz.carpenjoylife.databinding.ActivityAdvisoryMessageBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class AdvisoryMessageActivity extends BaseActivity<ActivityAdvisoryMessageBinding, BaseDemoViewModel> {
    /**
     * Holds the chosen type's dictValue as an int; -1 means nothing has been chosen yet, and
     * commit refuses to send while it stays -1.
     */
    private int messageType = -1;
    /**
     * Same order as advisoryTypeList: entry i here is the DTO whose label is entry i there, which
     * lets onSelect turn a list position back into a dictValue.
     */
    private List<MessageType.DataDTO> messageTypeList;
    private List<String> advisoryTypeList;
    /**
     * Stays null until an upload returns code 200; messageAdd only sets pic when it is non-null,
     * so the picture is optional.
     */
    private String imgUrl;
    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_advisory_message;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Starts the form, passing id under the "bundle.extra" key.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AdvisoryMessageActivity.class);
        intent.putExtra("bundle.extra", id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "咨询留言");
        binding.phone.setText(MeHelper.getInstance().phone());
        // All three views route to onClick below, which switches on the view id.
        binding.messageType.setOnClickListener(this);
        binding.pic.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
        messageTypeList = new ArrayList<>();
        advisoryTypeList = new ArrayList<>();
        // Until this request returns, both type lists are empty, so the type picker shows no
        // entries.
        messageType();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pic:
                //选择图片
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .forResult(188);
                break;
            case R.id.message_type:
                //咨询类型
                new XPopup.Builder(this)
                .asBottomList("咨询类型", advisoryTypeList.toArray(new String[advisoryTypeList.size()]),
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                binding.messageType.setText(text);
                                // parseInt throws NumberFormatException if the server's dictValue
                                // is not a plain integer.
                                messageType = Integer.parseInt(messageTypeList.get(position).getDictValue());
                            }
                        })
                        .show();
                break;
            case R.id.commit:
                // Checks run in order (type, content, name, phone) and the first failure shows its
                // toast and stops; title and picture are not required.
                if (messageType == -1) {
                    ToastUtils.showShort("请选择咨询类型");
                    return;
                }
                if (binding.messageEdit.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请填写您需要反馈的问题");
                    return;
                }
                if (binding.name.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入您的手机号");
                    return;
                }
                messageAdd();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        List<LocalMedia> localMedia;
        // Both checks are needed so that cancelled picks and other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {
                LocalMedia media = localMedia.get(0);
                System.out.println(media.getPath());
                System.out.println(media.getCompressPath());
                //图片选择后进行的操作
                List<String> paths = new ArrayList<>();
                paths.add(media.getPath());
                // Luban's get() compresses synchronously, so the map runs on an IO thread; the
                // result is switched back to the main thread because uploadFile shows a loading
                // dialog.
                Flowable.just(paths)
                        .observeOn(Schedulers.io())
                        .map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(List<String> list) throws Exception {
                                return Luban.with(AdvisoryMessageActivity.this)
                                        .load(list)
                                        .get();
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) throws Exception {
                                if (!files.isEmpty()) {
                                    System.out.println(files.get(0).getPath());
                                    System.out.println(files.get(0).getAbsoluteFile());
                                    // Only the first compressed file is uploaded, which matches
                                    // the single-image limit on the picker.
                                    uploadFile(files.get(0).getPath());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort("图片压缩失败");
                            }
                        });
            }
        }
    }

    //获取留言类型
    private void messageType() {
        // Every request here dismisses the loading dialog in both _onNext and _onError, so it
        // never stays on screen after a reply or failure.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .messageType()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<MessageType>() {
                    @Override
                    protected void _onNext(MessageType messageType) {
                        dismissLoading();
                        // Each label is appended in the same loop order as the DTOs, keeping the
                        // two lists index-aligned; any code other than 200, or null data, only
                        // shows the server message.
                        if (messageType.getCode() == 200 && messageType.getData() != null) {
                            messageTypeList.addAll(messageType.getData());
                            for (MessageType.DataDTO item : messageType.getData()) {
                                advisoryTypeList.add(item.getDictLabel());
                            }
                        } else ToastMessage(messageType.getMsg());
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    //留言
    private void messageAdd() {
        // Reads the fields at send time, so edits made after validation but before this call are
        // included.
        showLoading("");
        AddMessageBean bean = new AddMessageBean();
        bean.setContent(binding.messageEdit.getText().toString());
        bean.setName(binding.name.getText().toString());
        bean.setPhone(binding.phone.getText().toString());
        if (imgUrl != null) {
            bean.setPic(imgUrl);
        }
        bean.setTitle(binding.titleEdit.getText().toString());
        bean.setType(messageType);
        RetrofitClient.getInstance().create(Service.class)
                .messageAdd(bean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showShort("反馈成功");
                            // Closes the form only on code 200; any other code keeps the activity
                            // open so the user can retry.
                            finish();
                        } else ToastMessage(baseBean.getMsg());
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    //上传图片
    private void uploadFile(String path) {
        showLoading("");
        File file = new File(path);
        String filePath = file.getPath();
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ext", filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        RetrofitClient.getInstance().create(Service.class)
                .upload(body)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            // A later successful upload overwrites the earlier URL, so only the
                            // latest image is sent with the message; the preview is loaded from
                            // the server URL, not from the local file.
                            imgUrl = baseBean.getUrl();
                            Glide.with(AdvisoryMessageActivity.this)
                                    .load(baseBean.getUrl())
                                    .into(binding.pic);
                            ToastUtils.showShort("图片上传成功");
                        } else ToastMessage(baseBean.getMsg());
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }
}
