/*
 * Declares the group contract: GroupTopicView with two no-op default callbacks, and
 * GroupTopicModel with three RxJava calls wrapped in ResponseBean. getGroupList feeds showGroups
 * and getGroupMembers feeds showMembers. getTopicList yields GroupTheme entries that no callback
 * here takes.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupMember;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupTheme;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 小组: 小组列表、成员、话题.
 */
public interface GroupContract {
    interface GroupTopicView extends IView {
        /** 小组列表 (GroupActivity) */
        default void showGroups(ArrayList<Group> groups) {
        }

        /** 小组成员 (apply = false) 或申请人 (apply = true) */
        default void showMembers(ArrayList<GroupMember> members, boolean apply) {
        }
    }

    interface GroupTopicModel extends IModel {
        Observable<ResponseBean<ArrayList<Group>>> getGroupList(int page, int count);

        /**
         * status is an int filter on the member query; the GroupMember list it returns matches
         * showMembers.
         */
        Observable<ResponseBean<ArrayList<GroupMember>>> getGroupMembers(String groupId, int status);

        Observable<ResponseBean<ArrayList<GroupTheme>>> getTopicList(String groupId);
    }
}
