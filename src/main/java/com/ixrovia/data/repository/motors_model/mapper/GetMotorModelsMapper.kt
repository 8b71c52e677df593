/*
 * Maps the motor models query result into a MotorModelEntity listing each model's id, title and
 * parent make id.
 */
package com.ixrovia.data.repository.motors_model.mapper

import com.ixrovia.common.Motor_modelsQuery
import com.ixrovia.core.responses.motor_model.MotorModel
import com.ixrovia.core.responses.motor_model.MotorModelEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class GetMotorModelsMapper @Inject constructor(): Mapper<MotorModelEntity, Motor_modelsQuery.Data?> {
    override fun mapToEntity(type: Motor_modelsQuery.Data?): MotorModelEntity {
        return MotorModelEntity(
            getChats = type?.motor_models?.map {
                MotorModel(
                    id = it?.id.toString(),
                    motor_make_id = it?.motor_make_id ?: 0,
                    title = it?.title.toString()
                )
            }
        )
    }
}
