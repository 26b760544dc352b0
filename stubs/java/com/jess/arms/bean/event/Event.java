// Stand-in for the MVPArms framework (com.jess.arms, not served): the base type of events posted on the event bus.
package com.jess.arms.bean.event;

public class Event {
}
