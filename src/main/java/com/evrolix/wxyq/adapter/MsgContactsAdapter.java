/*
 * Backs an expandable list of contact groups, where each group row and each user row has a
 * checkbox. Selection state lives in the group and user models. Ticking a group sets every user in
 * it to match. Ticking a user recomputes the group's flag, which is true only when all of its
 * users are selected. Each click changes the models and then calls notifyDataSetChanged, so
 * visible rows are rebound from the models. Row views are reused through holder objects kept in
 * each view's tag.
 */
package com.evrolix.wxyq.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.MsgContactModel;
import com.evrolix.wxyq.utils.App;

import java.util.ArrayList;
import java.util.List;

public class MsgContactsAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, which is then used
     * directly. It must not be null, since getGroupCount calls size on it.
     */
    public List<MsgContactModel.GroupsModel> mGroups = new ArrayList<>();

    public MsgContactsAdapter(List<MsgContactModel.GroupsModel> groups) {
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the group's users list on each call, so the count follows changes to the model;
        // that list must not be null.
        return getGroup(groupPosition).getUsers().size();
    }

    @Override
    public MsgContactModel.GroupsModel getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public MsgContactModel.GroupsModel.UsersModel getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getUsers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so a child's id is unique only within its group; e.g. the first user
        // of every group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentView parentView;
        if (convertView == null) {
            // Inflated with the application context and no parent view, so layout params declared
            // on the layout's root are not applied.
            convertView = View.inflate(App.sContext, R.layout.item_list_contact_parent, null);
            parentView = new ParentView(convertView);
            // The holder is stored in the tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(parentView);
        } else {
            parentView = (ParentView) convertView.getTag();
        }
        // Binding runs for new and reused views alike, so the title and checkbox always reflect
        // the current group.
        parentView.initData(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildView childView;
        if (convertView == null) {
            convertView = View.inflate(App.sContext, R.layout.item_list_contact_child, null);
            childView = new ChildView(convertView);
            convertView.setTag(childView);
        } else {
            childView = (ChildView) convertView.getTag();
        }
        childView.initData(groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver click events for child rows.
        return true;
    }


    private class ParentView {
        TextView mTitleTv;
        ImageView mArrowIv;
        CheckBox mSelectCb;

        public ParentView(View convertView) {
            mTitleTv = (TextView) convertView.findViewById(R.id.item_contact_tv_parent);
            mArrowIv = (ImageView) convertView.findViewById(R.id.item_contact_iv_arrow);
            mSelectCb = (CheckBox) convertView.findViewById(R.id.item_contact_cb_parent);
        }

        public void initData(final int groupPosition) {
            final MsgContactModel.GroupsModel groupModel = getGroup(groupPosition);
            mTitleTv.setText(groupModel.getName());
            mSelectCb.setChecked(groupModel.isSelect());
            // A click listener is used rather than a checked-change listener, so setChecked during
            // rebinding does not trigger this handler.
            mSelectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new value comes from the model, not from the checkbox, and is pushed to
                    // every user; e.g. an unselected group with some users already ticked becomes
                    // selected along with all of its users.
                    boolean isSelect = !groupModel.isSelect();
                    groupModel.setSelect(isSelect);
                    for (MsgContactModel.GroupsModel.UsersModel usersModel : groupModel.getUsers()) {
                        usersModel.setSelect(isSelect);
                    }
                    // Refreshes all rows so the children's checkboxes show the group's new state.
                    notifyDataSetChanged();
                }
            });
        }
    }

    private class ChildView {
        TextView mTitleTv;
        CheckBox mSelectCb;

        public ChildView(View convertView) {
            mTitleTv = (TextView) convertView.findViewById(R.id.item_contact_tv_child);
            mSelectCb = (CheckBox) convertView.findViewById(R.id.item_contact_cb_child);
        }

        public void initData(final int groupPosition, final int childPosition) {
            final MsgContactModel.GroupsModel.UsersModel usersModel = getChild(groupPosition, childPosition);
            mTitleTv.setText(usersModel.getName());
            mSelectCb.setChecked(usersModel.isSelect());
            mSelectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles this user, then sets the group flag true only if no user in the
                    // group is still unselected. E.g. with 3 users of which 2 were ticked, ticking
                    // the third selects the group, and unticking any one clears it.
                    usersModel.setSelect(!usersModel.isSelect());
                    MsgContactModel.GroupsModel groupsModel = getGroup(groupPosition);
                    boolean isSelect = true;
                    for (MsgContactModel.GroupsModel.UsersModel childModel : groupsModel.getUsers()) {
                        if (!childModel.isSelect()) {
                            isSelect = false;
                            break;
                        }
                    }
                    groupsModel.setSelect(isSelect);
                    // Rebinding is what updates the group row's checkbox, which this child's click
                    // does not touch directly.
                    notifyDataSetChanged();
                }
            });
        }
    }


}
