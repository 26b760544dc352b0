package com.obdedex.cloud.pro.newcloud.app.event;

import com.jess.arms.bean.event.Event;

/** 删除考试记录后通知记录页刷新 */
public class DeleteExamRecordEvent extends Event {
}
