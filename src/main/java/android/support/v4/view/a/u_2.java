package android.support.v4.view.a;

class u_2
{
    public static Object a(w delegate)
    {
        return new v(delegate);
    }
}
