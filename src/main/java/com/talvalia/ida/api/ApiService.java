package com.talvalia.ida.api;

import com.talvalia.ida.model.NotiResponce;
import com.talvalia.ida.model.RechargeRequest;
import com.talvalia.ida.model.RechargeResponce;
import com.talvalia.ida.model.TaskRequest;
import com.talvalia.ida.model.TaskResponce;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls.
 */
public interface ApiService {

    @POST("recharge")
    Call<RechargeResponce> recharge(@Body RechargeRequest request);

    @POST("task")
    Call<TaskResponce> task(@Body TaskRequest request);

    @GET("notifications")
    Call<List<NotiResponce>> notifications();
}
