/*
 * Shows the logged-in user's attendants in a list and dials one after a confirmation dialog.
 * Loading reads the stored user from RealmManager and sends its login name and password to
 * getAttendant. The result fills the list through updateAttendantRv, or shows the none text on
 * empty data or an error; tapping that text retries. A tapped item's phone number goes into a
 * reused SelectFragment, whose confirm handler opens the dialer.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.AttendantAdapter;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.AttendantModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.dialog.SelectFragment;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestList1;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

public class AttendantActivity extends BaseActivity {

    private TextView mNoneTv;
    private GRecyclerView mAttendantRv;
    private SelectFragment mSelectFragment;
    private AttendantAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        mNoneTv = (TextView) findViewById(R.id.attendant_tv_none);
        mAttendantRv = (GRecyclerView) findViewById(R.id.attendant_rv);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mNoneTv.setOnClickListener(mOnClick);
    }

    @Override
    protected void initData() {
        super.initData();
        loadAttendantData();
        setToolbar(R.mipmap.arrow_white_left, R.string.my_tv_attendant);
    }

    /**
     * Does nothing, not even showing the none text, when no user is stored. Every response path
     * hides the loading dialog. Only a non-empty list reaches updateAttendantRv, and a connection
     * failure also shows a no-network toast.
     */
    public void loadAttendantData(){
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null) return;
        showLoading(R.string.dialog_loading);
        mNoneTv.setVisibility(View.GONE);
        NetworkRequest.getInstance().getAttendant(userInfo.getLoginName(), userInfo.getUserPwd(),
                new Action1<NestList1<AttendantModel>>() {
            @Override
            public void call(NestList1<AttendantModel> list) {
                hideLoading();
                if (list != null && list.getData() != null && !list.getData().isEmpty()){
                    updateAttendantRv(list.getData());
                }else {
                    mNoneTv.setVisibility(View.VISIBLE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                mNoneTv.setVisibility(View.VISIBLE);
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(AttendantActivity.this, R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * The first non-empty list creates the adapter and its tap handler and attaches it. A later
     * call appends to the existing adapter through addDataLs.
     */
    private void updateAttendantRv(List<AttendantModel> mList){
        if (mList.isEmpty() && (mAdapter == null || mAdapter.mList.isEmpty())){
            mNoneTv.setVisibility(View.VISIBLE);
        }else {
            if (mAdapter != null){
                mAdapter.addDataLs(mList);
            }else {
                mAdapter = new AttendantAdapter(AttendantActivity.this, mList);
                mAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void itemSelect(int position) {
                        AttendantModel model = mAdapter.mList.get(position);
                        showCallDialog(model.getMobilePhone());
                    }
                });
                mAttendantRv.setAdapter(mAdapter);
            }
        }
    }

    private void showCallDialog(String phone){
        // An item with no phone number opens no dialog.
        if (TextUtils.isEmpty(phone)) return;
        if (mSelectFragment == null){
            mSelectFragment = new SelectFragment();
        }
        // The number is kept on the fragment so that confirm dials the number shown. One fragment
        // instance is reused for every tap.
        mSelectFragment.mValue = phone;
        mSelectFragment.show(getFragmentManager(), "showDeleteDialog");
        mSelectFragment.setTitle("是否确认拨打“"+phone+"”");
        mSelectFragment.setOnSelectListener(mOnSelect);
    }

    SelectFragment.OnSelectListener mOnSelect = new SelectFragment.OnSelectListener() {
        @Override
        public void confirm() {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:"+mSelectFragment.mValue);
            intent.setData(uri);
            // ACTION_DIAL only fills in the dialer and does not place the call. resolveActivity
            // skips the launch when no app can handle it, and the dialog is dismissed either way.
            if (intent.resolveActivity(getPackageManager()) != null){
                startActivity(intent);
            }
            mSelectFragment.dismiss();
        }

        @Override
        public void cancel() {
            mSelectFragment.dismiss();
        }
    };

    View.OnClickListener mOnClick = new View.OnClickListener() {
        // Bound only to the none text, so tapping it retries the load.
        @Override
        public void onClick(View v) {
            loadAttendantData();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendant;
    }

}
