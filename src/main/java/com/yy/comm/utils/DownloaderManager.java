/*
 * Shares one download per URL among several callers. download builds a request and checks the
 * tasks map: a URL already present only gains another ListenerItem, while a new URL gets a new
 * task, a TaskEntry and a DownLoadListenerWrap. The wrapper passes each task event to every
 * registered listener with that listener's own request. On failure, finish or cancel it also drops
 * the map entry, so the next call for that URL starts over. The single shared instance supplies
 * ApiClient's OkHttpClient through ConfigFactory.
 */
package com.yy.comm.utils;

import okhttp3.OkHttpClient;

import app.net.client.ApiClient;
import app.push.net.ViewUtils;

import com.nicky.litefiledownloader.annotation.ExecuteMode;
import com.nicky.litefiledownloader.annotation.ThreadMode;

import d.r.a.f;
import d.r.a.g;
import d.r.a.h;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下载包装类 ，主要是对下载接口多次调用时做的封装
 */
public class DownloaderManager {

    /**
     * Holder idiom: instance is created when SingletonHolder is first initialised, normally by the
     * first getInstance call, and the JVM's class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final DownloaderManager instance = new DownloaderManager();
    }

    public static DownloaderManager getInstance() {
        return SingletonHolder.instance;
    }

    public DownloaderManager() {
        // The builder's e field receives a ConfigFactory before d_2 is built from it;
        // ConfigFactory is where this class hands over its OkHttpClient.
        d.r.a.d_2.a b = d.r.a.d_2.a();
        b.e = new ConfigFactory();

        this.downloader = new d.r.a.d_2(b);
    }

    /**
     * Every callback is empty, so callers can subclass this and override only the events they care
     * about.
     */
    public static class SampleDownLoadListener implements d.r.a.c {


        @Override
        public void onStart(g key) {

        }

        @Override
        public void onFailed(g key, Exception e) {

        }

        @Override
        public void onProgress(g key, long increases, long total) {

        }

        @Override
        public void onFinished(g key) {

        }

        @Override
        public void onPause(g key) {

        }

        @Override
        public void onRestart(g key) {

        }

        @Override
        public void onCancel(g key) {

        }
    }

    /**
     * One shared download: the URL it is keyed under in tasks, the task itself, and each caller's
     * listener with its request. The list is appended to in download and iterated by
     * DownLoadListenerWrap.
     */
    public static class TaskEntry {
        public String taskKey;
        public h task;
        public List<ListenerItem> listeners = new ArrayList<>();
    }

    /**
     * Keeps each caller's own request beside its listener, so callbacks report that caller's
     * directory and file name rather than those of whoever started the task.
     */
    public static class ListenerItem {
        public SampleDownLoadListener listener;
        public g request;

        public ListenerItem(g request, SampleDownLoadListener listener) {
            this.listener = listener;
            this.request = request;
        }
    }

    public d.r.a.d_2 downloader;

    /**
     * Running downloads keyed by URL. Entries are put in download and removed by
     * DownLoadListenerWrap on failure, finish or cancel, always while holding the
     * DownloaderManager.class lock.
     */
    public HashMap<String, TaskEntry> tasks = new HashMap<String, TaskEntry>();


    /**
     * 全路径下载
     * @param url 下载路径
     * @param path 全路径
     * @param listener 下载状态监听
     */
    public h downloadByPath(String url, String path, SampleDownLoadListener listener){
        // Splits at the last separator: "/sdcard/a/b.apk" gives dirPath "/sdcard/a/" and fileName
        // "b.apk". With no separator, or one at the very end, the whole path stays the directory
        // and fileName is empty.
        int lastSprr = path.lastIndexOf(File.separator);
        String dirPath = path;
        String fileName = "";
        if (lastSprr > -1 && lastSprr < path.length() - 1) {
            dirPath = path.substring(0, lastSprr + 1);
            fileName = path.substring(lastSprr + 1);
        }
        return download(url, dirPath, fileName, listener);
    }

    /**
     * 下载
     * @param url 下载路径
     * @param dirPath 目录
     * @param fileName 文件名称
     * @param listener 下载状态监听
     */
    public h download(String url,String dirPath,String fileName, SampleDownLoadListener listener){
        // Fields a, b and c of the builder receive the URL, the directory and the file name. The
        // directory is given a trailing separator, so "/sdcard/a" becomes "/sdcard/a/".
        g.a req = new g.a();
        req.a = url;
        req.b = dirPath;
        if (!req.b.endsWith(File.separator)) req.b += File.separator;
        req.c = fileName;
        g request = new g(req);
        synchronized(DownloaderManager.class){
            // Same URL again: this caller only joins the existing entry's listeners and receives
            // the shared task, even when its dirPath or fileName differ.
            if(tasks.containsKey(url)){
                TaskEntry e = tasks.get(url);
                e.listeners.add(new ListenerItem(request, listener));
                return e.task;
            } else {
                d.r.a.d_2 loader = downloader;
                // The entry is stored in tasks and the wrapper is handed to task.d, both inside
                // the lock. A concurrent call for the same URL therefore finds the entry rather
                // than creating a second task.
                f task = new f(loader, loader.e, new d.r.a.i.a(), loader.f, request);
                ListenerItem item = new ListenerItem(request, listener);
                TaskEntry e = new TaskEntry();
                e.taskKey = url;
                e.task = task;
                e.listeners.add(item);
                tasks.put(url, e);
                task.d(new DownLoadListenerWrap(e));
                return task;
            }
        }
    }

    /**
     * 下载监听包装类
     */
    public class DownLoadListenerWrap implements d.r.a.c{

        /**
         * The wrapper holds the entry itself, not a copy of its list, so listeners that download
         * adds later still receive events.
         */
        public TaskEntry taskObj;

        public DownLoadListenerWrap(TaskEntry entity){
            this.taskObj = entity;
        }

        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onStart(g key) {
            for(ListenerItem item:taskObj.listeners)
                item.listener.onStart(item.request);
        }

        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onFailed(g key,Exception e) {

            // The entry is removed before notifying, so a listener that retries this URL from
            // onFailed gets a fresh task instead of rejoining the failed one.
            synchronized (DownloaderManager.class){
                tasks.remove(taskObj.taskKey);
            }

            for(ListenerItem item:taskObj.listeners){
                item.listener.onFailed(item.request,e);
            }
        }


        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onProgress(g key, long increases, long total) {
            // Every listener receives the same increases and total; only the request passed back
            // differs.
            for(ListenerItem item : taskObj.listeners){
               item.listener.onProgress(item.request,increases,total);
            }
        }


        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onFinished(g key) {

            // Removed before notifying, for the same reason as in onFailed: a download of this URL
            // started from a listener's onFinished creates a new task.
            synchronized (DownloaderManager.class){
                tasks.remove(taskObj.taskKey);
            }

            String filePath = "";

            // The file exists only at the first finished path; for later requests sharing the URL
            // it is copied there from the last path found to exist.
            for(ListenerItem item:taskObj.listeners){
                // Full target path for this listener, joined from fields c and d_4 of its request.
                String path = item.request.c + item.request.d_4;
                if (ViewUtils.fileExists(path)) {
                    d.r.a.k.a.b("---------------- download  filePath: " + path);
                    filePath = path;
                } else {
                    ViewUtils.copyFile(new File(filePath), new File(path));
                    d.r.a.k.a.b("---------------- download  path: " + path);
                }
                // Each listener is notified only after its own target has been checked or copied.
                item.listener.onFinished(item.request);
            }
        }

        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onPause(g key) {
            for(ListenerItem item:taskObj.listeners)
                item.listener.onPause(item.request);
        }

        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onRestart(g key) {
            for(ListenerItem item:taskObj.listeners)
                item.listener.onRestart(item.request);
        }

        @Override
        @ExecuteMode(threadMode = ThreadMode.MAIN)
        public void onCancel(g key) {
            // Cancelling ends the one shared task, so every caller of this URL gets onCancel, and
            // the URL is freed for a new download.
            synchronized (DownloaderManager.class){
                tasks.remove(taskObj.taskKey);
            }

            for(ListenerItem item:taskObj.listeners)
                item.listener.onCancel(item.request);
        }
    }

    /**
     * 提供下载使用的 Http Client
     */
        public  class ConfigFactory extends d.r.a.j.c {

        @Override
        public OkHttpClient c() {
            return ApiClient.getInstance().client;
        }
    }

}
