/*
 * Static constants: c is an a_2 built from b and a, d and e are two OAuth scopes, and f through j
 * each hold one instance of an internal class.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.i;
import com.google.android.gms.internal.bo;
import com.google.android.gms.internal.bp;
import com.google.android.gms.internal.bq;
import com.google.android.gms.internal.br;
import com.google.android.gms.internal.bs;

public final class d {

    public static final i a = new i();
    static final com.google.android.gms.common.api.h b = new e();
    /**
     * Static fields initialise in textual order, so b and a are already set when this line runs;
     * moving it above them would pass nulls.
     */
    public static final com.google.android.gms.common.api.a_2 c = new com.google.android.gms.common.api.a_2(com.google.android.gms.plus.d.b,
            com.google.android.gms.plus.d.a);
    public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
    public static final Scope e = new Scope("https://www.googleapis.com/auth/plus.me");
    public static final b_2 f = new br();
    public static final c_2 g = new bs();
    public static final a_2 h = new bo();
    public static final h i = new bq();
    public static final g j = new bp();
}
