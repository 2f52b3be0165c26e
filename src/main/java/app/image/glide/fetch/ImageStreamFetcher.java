/*
 * Glide data fetcher that supplies an image stream for an ImageCacheKey. When no file exists at
 * cacheKey, it downloads url with the OkHttp client from ApiClient, writes the body to cacheKey
 * and reads the saved file back. Otherwise it reads the file directly. openStream does the reading
 * and decrypts with encryptKey when one is set, while downloadCall lets cancel, cleanup and
 * saveToFile reach the running download.
 */
package app.image.glide.fetch;

import android.text.TextUtils;

import okhttp3.Request;

import com.yy.comm.cryptography.IsaacCipher;

import app.net.client.ApiClient;
import app.push.net.ViewUtils;
import app.security.hash.HashUtils;
import app.security.hash.StreamUtils;
import app.text.StringHelper;
import app.util.Logger;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * 源资源解析,获取数据
 * 数据源:
 * 缓存的文件,缓存的图片文件数据,缓存的加密文件数据,图片网络资源
 */
public class ImageStreamFetcher implements DataFetcher<InputStream>
{
	public ImageCacheKey model;
	/**
	 * Null until a download starts, and it stays null when the file was already cached.
	 */
	public ImageDownloadCall downloadCall;

	public ImageStreamFetcher(ImageCacheKey model)
	{
		this.model = model;
	}

	@Override
	public void cleanup()
	{
		if (downloadCall != null)
		{
			downloadCall.cleanup();
		}
	}

	@Override
	public void cancel()
	{
		if (downloadCall != null)
		{
			downloadCall.cancel();
		}
	}

	/**
	 * 数据流加载.
	 * 有缓存地址,直接获取.
	 * 无缓存地址,请从网络加载.
	 */
	@Override
	public void loadData(Priority priority, final DataFetcher.DataCallback<? super InputStream> callback)
	{
		if (!ViewUtils.fileExists(model.cacheKey))
		{
			String url = model.url;
			final DataFetcher.DataCallback<Object> mCallback = new DataFetcher.DataCallback<Object>()
			{
				@Override
				public void onDataReady(Object data)
				{
					InputStream is = (InputStream)data;
					try
					{
						// The callback receives a stream of the saved file, not the network
						// stream, so a set encryptKey applies to downloaded data too.
						saveToFile(ImageStreamFetcher.this, model.cacheKey, is);
						callback.onDataReady(openStream());
					}
					catch (Exception e)
					{
						e.printStackTrace();
						callback.onLoadFailed(e);
					}
				}

				@Override
				public void onLoadFailed(Exception e)
				{
					callback.onLoadFailed(e);
				}
			};
			Logger.log("开始下载：" + url);
			ImageDownloadCall call = new ImageDownloadCall(ApiClient.getInstance().client, new GlideUrl(url, com.bumptech.glide.load.model.Headers.DEFAULT));
			// Stored before the request is enqueued, so cancel, cleanup and saveToFile can find it
			// as soon as a response can arrive.
			downloadCall = call;
			// 构建网络请求,带上原地址的请求头
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url(call.glideUrl.toStringUrl());
			for (Map.Entry<String, String> entry : call.glideUrl.getHeaders().entrySet())
			{
				requestBuilder.addHeader(entry.getKey(), entry.getValue());
			}
			Request request = requestBuilder.build();
			// The download call is passed to OkHttp as its own callback and reports through this
			// field, and mCallback expects an InputStream.
			call.callback = mCallback;
			call.call = call.client.newCall(request);
			call.call.enqueue(call);
		}
		else
		{
			try
			{
				callback.onDataReady(openStream());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				callback.onLoadFailed(e);
			}
		}
	}

	/**
	 * 把网络图像保存在磁盘中,以便下次取图
	 *@param filePath  保存文件路径
	 */
	public static void saveToFile(ImageStreamFetcher fetcher, String filePath, InputStream is) throws Exception
	{
		boolean hasFile = false;
		ImageDownloadCall downloadCall = fetcher.downloadCall;
		String msg = downloadCall.checksum;
		// Data is written to filePath plus .temp and renamed only once it passes, so a partial or
		// rejected download never sits at filePath, where loadData would treat it as cached.
		String tempPath = app.text.StringHelper.concatStrings(filePath, ".temp");
		//临时文件,保存图片流
		OutputStream os = new FileOutputStream(tempPath, false);
		try
		{
			byte[] buffer = new byte[4096];
			int len = 0;
			while ((len = is.read(buffer)) != -1)
			{
				os.write(buffer, 0, len);
				hasFile = true;
			}
			os.flush();
		}
		catch (Exception e)
		{
			ViewUtils.closeQuietly(os);
			ViewUtils.deleteFile(tempPath);
			throw e;
		}
		finally
		{
			ViewUtils.closeQuietly(os);
			ViewUtils.closeQuietly(is);
		}
		if (hasFile)
		{
			// 有校验值时,校验下载内容,不一致则丢弃
			if (!TextUtils.isEmpty(msg))
			{
				//源文件
				is = new FileInputStream(tempPath);
				byte[] srcBuff = StreamUtils.readBytes(is);
				//源文件存在
				if (srcBuff != null && srcBuff.length > 0)
				{
					String fMsg = HashUtils.digestHex(srcBuff);
					if (!msg.equalsIgnoreCase(fMsg))
					{
						hasFile = false;
					}
				}
				ViewUtils.closeQuietly(is);
			}
		}
		// With no file left at filePath and encryptKey empty, the later openStream throws, and
		// onDataReady reports that through onLoadFailed.
		if (!hasFile)
		{
			ViewUtils.deleteFile(tempPath);
		}
		else
		{
			//正式使用文件
			new File(tempPath).renameTo(new File(filePath));
		}
	}

	public final InputStream openStream() throws Exception
	{
		File file = new File(model.cacheKey);
		// A directory cannot be read as an image, so it becomes an exception that the callers pass
		// to onLoadFailed.
		if (file.isDirectory())
		{
			Logger.log(StringHelper.startBuilder("显示的图片异常，图片地址是一个目录: ").append(model.cacheKey).toString());
			throw new Exception(StringHelper.startBuilder("显示的图片异常，图片地址是一个目录: ").append(model.cacheKey).toString());
		}
		if (!TextUtils.isEmpty(model.encryptKey))
		{
			return IsaacCipher.decryptToStream(model.encryptKey, file);
		}
		else
		{
			return new FileInputStream(model.cacheKey);
		}
	}

	@Override
	public Class<InputStream> getDataClass()
	{
		return InputStream.class;
	}

	@Override
	public DataSource getDataSource()
	{
		// The file is checked on each call, so after a download has saved it this reports LOCAL.
		if (ViewUtils.fileExists(model.cacheKey))
		{
			return DataSource.LOCAL;
		}
		else
		{
			return DataSource.REMOTE;
		}
	}

}
