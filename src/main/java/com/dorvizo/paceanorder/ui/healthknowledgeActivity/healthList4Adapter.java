package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.content.Context;

/**
 * Right-hand list of the consumables package picker (HealthKnowledge2Activity): the same rows and
 * clicks as healthList2Adapter (its OnItemViewDoClickListener is inherited).
 */
public class healthList4Adapter extends healthList2Adapter {

    public healthList4Adapter(Context context) {
        super(context);
    }
}
