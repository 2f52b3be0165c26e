package com.yy.comm.tangram.card;

/**
 * One cell's data: the registered view type that shows it, its item and the view model of its card.
 */
public class TData<T> {
    public String type;
    public T data;
    public Object viewModel;

    public TData(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public TData<T> setData(T data) {
        this.data = data;
        return this;
    }

    public TData<T> setType(String type) {
        this.type = type;
        return this;
    }
}
