package app.push.net;

public abstract class Transport {

    public abstract int read(byte[] dest, int start, int len);

    public abstract void write(byte[] buffer, int start, int len);
}
