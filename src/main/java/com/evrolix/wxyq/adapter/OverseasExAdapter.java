/*
 * Groups OverseasModel records by their group name for a two-level expandable list. The
 * constructor first collects the distinct non-empty group names in first-seen order, then puts
 * each record under its group name, so the name list and the map share the same keys. Group rows
 * show the name with an up or down arrow that follows the expanded state, and child rows show one
 * record's name. Both row kinds reuse inflated views through holder objects kept in the view tag.
 */
package com.evrolix.wxyq.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.OverseasModel;
import com.evrolix.wxyq.utils.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 境外忧虑信息：自定义ExpandableList适配器
 */
public class OverseasExAdapter extends BaseExpandableListAdapter {

    /**
     * Group positions index this list, which holds distinct, non-empty names in order of first
     * appearance.
     */
    private List<String> mGroupNameLs = new ArrayList<>();
    /**
     * Holds each group name and the records whose group name equals it exactly; a record with a
     * null or empty group name is under no key.
     */
    private Map<String, List<OverseasModel>> mChildDataLs = new HashMap<>();

    /**
     * Names are built first because getChildData walks them. A null list gives zero groups.
     * Example: records with groups A, B, A and "" give names [A, B], with A holding two records
     * and B one; the empty-named record appears nowhere.
     */
    public OverseasExAdapter(List<OverseasModel> groupData) {
        Set<String> groupNameSet = getGroupNames(groupData);
        mGroupNameLs.addAll(groupNameSet);
        mChildDataLs = getChildData(groupData, mGroupNameLs);
    }

    @Override
    public List<OverseasModel> getChild(int groupPosition, int childPosition) {
        // Returns the whole child list of the group, not one item, so callers index it with
        // childPosition themselves, as getChildView does.
        String key = mGroupNameLs.get(groupPosition);
        return mChildDataLs.get(key);
    }

    /**
     * convertView相当于ListView的数据适配器中的convertView，
     * 因此同样需要在该方法内做View缓存机制，如下所示
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ExpandableChildListHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(App.sContext, R.layout.item_overseas_child, null);
            childHolder = new ExpandableChildListHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ExpandableChildListHolder) convertView.getTag();
        }

        // The child list comes back whole and is indexed here by childPosition.
        List<OverseasModel> list = getChild(groupPosition, childPosition);
        OverseasModel itemData = list.get(childPosition);
        childHolder.getTitle().setText(itemData.getName());

        return convertView;
    }

    /**
     * 获取指定组中子元素的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Every name in mGroupNameLs got a bucket in the constructor, so this lookup finds a list,
        // possibly of one or more records.
        return mChildDataLs.get(mGroupNameLs.get(groupPosition)).size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public List<String> getGroup(int groupPosition) {
        // Returns the full name list whatever the position, so getGroupView indexes it with
        // groupPosition.
        return mGroupNameLs;
    }

    @Override
    public int getGroupCount() {
        return mGroupNameLs.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableListHolder groupHolder;
        if (convertView == null) {
            convertView = View.inflate(App.sContext, R.layout.item_overseas_parent, null);
            groupHolder = new ExpandableListHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ExpandableListHolder) convertView.getTag();
        }

        List<String> list = getGroup(groupPosition);
        groupHolder.getTitle().setText(list.get(groupPosition));

        // The arrow is looked up on every bind rather than cached in the holder.
        ImageView iv_arrow = convertView.findViewById(R.id.item_overseas_iv_arrow);
        iv_arrow.setImageResource(isExpanded ? R.mipmap.arrow_up_gray : R.mipmap.arrow_down_gray);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 获取分组名称
    private Set<String> getGroupNames(List<OverseasModel> groupData) {
        // LinkedHashSet drops duplicates while keeping first-seen order, and that order becomes
        // the group position order.
        Set<String> rtnList = new LinkedHashSet<>();
        if (groupData == null) {
            return rtnList;
        }
        for (OverseasModel item : groupData) {
            // TextUtils.isEmpty treats both null and "" as empty, so such records form no group.
            if (!TextUtils.isEmpty(item.getFgroupName())) {
                rtnList.add(item.getFgroupName());
            }
        }
        return rtnList;
    }

    // 获取子项内容
    private Map<String, List<OverseasModel>> getChildData(List<OverseasModel> groupData, List<String> groupNames) {
        Map<String, List<OverseasModel>> rtnMap = new HashMap<>();
        if (groupNames == null) {
            return rtnMap;
        }
        // Every record is scanned once per group name, so the work grows with names times records.
        for (String groupName : groupNames) {
            List<OverseasModel> rtnList = new ArrayList<>();
            for (OverseasModel item : groupData) {
                // Calling equals on the non-null group name lets a record with a null group name
                // be compared without throwing.
                if (groupName.equals(item.getFgroupName())) {
                    rtnList.add(item);
                }
            }
            rtnMap.put(groupName, rtnList);
        }
        return rtnMap;
    }

    /**
     * 父元素ViewHolder
     */
    private class ExpandableListHolder {
        View base;
        TextView title;

        public ExpandableListHolder(View base) {
            this.base = base;
        }

        /**
         * The TextView is found once on first use and then reused while the holder's view is
         * recycled.
         */
        public TextView getTitle() {
            if (title == null) {
                title = base.findViewById(R.id.item_overseas_title);
            }
            return title;
        }
    }

    /**
     * 子元素ViewHolder
     */
    private class ExpandableChildListHolder {
        View base;
        TextView title;

        public ExpandableChildListHolder(View base) {
            this.base = base;
        }

        public TextView getTitle() {
            if (title == null) {
                title = base.findViewById(R.id.item_overseas_info);
            }
            return title;
        }
    }
}
