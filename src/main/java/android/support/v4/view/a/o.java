package android.support.v4.view.a;

class o extends q
{
    o()
    {
    }

    @Override
    public Object a(k provider)
    {
        return u_2.a(new p(this, provider));
    }
}
