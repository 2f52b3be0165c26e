package app.image.glide.fetch;

import java.io.IOException;
import java.io.InputStream;

import app.push.net.ViewUtils;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One image download over the API's HTTP client: hands the response stream to the callback and
 * keeps the server's MD5 of the file (its ETag) as the checksum that ImageStreamFetcher checks.
 */
public class ImageDownloadCall implements Callback
{
	public final OkHttpClient client;
	public final GlideUrl glideUrl;
	public DataFetcher.DataCallback<Object> callback;
	public Call call;
	public String checksum;
	public InputStream stream;
	public ResponseBody responseBody;

	public ImageDownloadCall(OkHttpClient client, GlideUrl glideUrl)
	{
		this.client = client;
		this.glideUrl = glideUrl;
	}

	@Override
	public void onFailure(Call call, IOException e)
	{
		callback.onLoadFailed(e);
	}

	@Override
	public void onResponse(Call call, Response response)
	{
		responseBody = response.body();
		if (response.isSuccessful() && responseBody != null)
		{
			// An ETag of 32 hex digits is the file's MD5; other forms are no digest and are not
			// checked.
			String etag = response.header("ETag");
			if (etag != null)
			{
				etag = etag.replace("\"", "");
				if (etag.matches("[0-9a-fA-F]{32}"))
				{
					checksum = etag;
				}
			}
			stream = responseBody.byteStream();
			callback.onDataReady(stream);
		}
		else
		{
			callback.onLoadFailed(new IOException("Request failed with code: " + response.code()));
		}
	}

	/** Closes the stream and the response body. */
	public void cleanup()
	{
		ViewUtils.closeQuietly(stream);
		if (responseBody != null)
		{
			responseBody.close();
		}
		callback = null;
	}

	public void cancel()
	{
		if (call != null)
		{
			call.cancel();
		}
	}
}
